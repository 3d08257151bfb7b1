/*
 * Adds more string key constants to the inherited set. Code that names this one type therefore
 * reaches both groups of keys.
 */
package com.peltelin.driver;

/**
 * @ClassName DriverConfigKeys
 * @Description Config Keys
 */
public interface DriverConfigKeys extends CommonConfigKeys {

    String goingEndChargePolicy = "hh_driver_going_endcharge_policy";

    String orderServingFinish = "driver_order_serving_finish";

    String entranceActivity = "driver_entrance_activity";

    String microphoneNoPermissionAlertToggle = "driver_microphone_nopermission_alertText_toggle";

    /**
     * 浮层开关
     */
    String floatViewToggle = "driver_float_view_toggle";

    /**
     * Several values here have no "driver" prefix, unlike most keys. Changing any value changes
     * which entry the constant names, not just its spelling.
     */
    String h5EntranceUrl = "h5_entrance_url";

    String startTargetActivity = "driver_start_target_activity";

    /**
     * 是否检查定位权限开关
     */
    String checkLocationPermissionToggle = "driver_check_location_permission_toggle";

    String noWriteSdcardPermissionAlertText = "no_write_sdcard_permission_alertText";

    String noPermissionAlertText = "nopermission_alertText";

    String audioUploadService = "driver_android_audio_upload_service";

    String uploadUrlCheckToggle = "driver_upload_url_check_toggle";

    /**
     * 进入出现省电模式时间控制设置
     */
    String entrySavePowerModeTime = "time_of_entry_save_power_mode";


    String recoveryTravel = "driver_recovery_travel";
}
