/*
 * Holds driver profile values in the "driverInfo" shared-preferences file through PrefsStore,
 * exposing key names as constants plus reads of car type and role. One instance is created lazily
 * under a class lock. The Context of the first getInstance call opens the file, and later Contexts
 * are ignored. Car type is cached in memory after its first read, and clearInfo wipes both the
 * file and that cache.
 */
package com.didi.sdk.foundation.passport.storage;

import android.content.Context;

/**
 * 司机信息
 */
public final class DriverInfoStore extends PrefsStore {

    // ------------------ driver cache -----------------

    public static final String driverName = "driver_name";
    public static final String photoUrl = "driver_photo_url";
    public static final String license = "license";
    public static final String serialId = "driver_serialid";
    public static final String carType = "car_type";
    public static final String businessId = "driver_business_id";
    /**
     * 司机当前定位城市名字
     */
    public static final String currentCityName = "driver_current_city_name";
    /**
     * 接单城市名字
     */
    public static final String cityName = "driver_city_name";
    /**
     * 接单城市Id
     */
    public static final String cityId = "driver_city_id";

    public static final String balance = "driver_balance";
    public static final String qrcodeUrl = "qrcode_url";

    public static final String company = "company";
    public static final String nearestAccount = "nearest_account";
    public static final String doubleIdentity = "driver_double_identity";
    public static final String coopMode = "coop_mode";

    public static final String role = "driver_role";
    /**
     * Role returned by getRole when the driver_role key has never been written.
     */
    public static final int defaultRole = 2;
    public static final int defaultMode = 0;

    /**
     * 单例实现
     */
    private static DriverInfoStore instance;

    /**
     * Loaded on first read and dropped by clearInfo; other writes leave the old value in place.
     */
    private String carTypeCache = null;

    private DriverInfoStore(Context context) {
        super(context);
    }

    /**
     * 单例
     */
    public static DriverInfoStore getInstance(Context context) {
        synchronized (DriverInfoStore.class) {
            if (null == instance) {
                instance = new DriverInfoStore(context);

            }
        }
        return instance;
    }

    @Override
    protected String getPreferencesName() {
        return "driverInfo";
    }

    public String getCarType() {
        // An empty string from a missing key is cached too, so only null forces a reread. After
        // clearInfo, the next call reads the file again.
        if (carTypeCache == null)
            carTypeCache = readString(carType, "");
        return carTypeCache;
    }


    public int getRole() {
        return readInt(role, defaultRole);
    }

    /**
     * 清除一些存储的信息
     */
    public void clearInfo() {
        // clearAll removes every key in this file, not just the driver fields listed above. The
        // cache is reset afterwards so getCarType does not return the removed value.
        clearAll();
        carTypeCache = null;
    }


}
