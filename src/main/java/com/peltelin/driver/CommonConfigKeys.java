/*
 * String constants used as configuration keys. Fields declared in an interface are implicitly
 * public, static and final, so callers and implementers read them without any instance.
 */
package com.peltelin.driver;

public interface CommonConfigKeys {

    String audioPlayTimeoutParam = "DComponet_Audio_play_timeout_param";
    String timeInterval = "time_interval";
    String uploadLocationMaxNumber = "driver_upload_location_max_number";

    String updateCityIdConfig = "driver_update_city_id_config";

    /**
     * 优化sharedPreference
     */
    String preferencesOptimization = "driver_preferences_optimization";

    String apiLogToggle = "api_log";

    String dbWalModeToggle = "driver_db_wal_mode_toggle";

    String timeSpeedParam = "timeSpeedParam";

    String daemonToggle = "driver_daemon_toggle";

    /**
     * 开关degradeIdc是否生效
     */
    String idcDegradeToggle = "driver_idcDegrade_toggle";

}
