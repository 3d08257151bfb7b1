/*
 * Collects fixed values shared across the tracker: version and charset strings, storage names,
 * config keys, numeric code groups and preference keys. Nested interfaces group related values,
 * and their fields are implicitly public static final. Other code depends on several of these
 * strings. SessionInfo appends driverCountryKey and driverCoordinateKey to a driver ID and
 * compares bizType with BizTypes.hitchhiking. FeatureFlags repeats the ConfigKeys toggle and
 * parameter names as literals, so renaming a key here does not change what FeatureFlags reads.
 */
package com.didichuxing.tracklib.config;

/**
 * tracker系统相关常量
 */
public class TrackerConstants {

    public static final String versionName = "CJ-1.0.0";
    public static final String charsetName = "UTF-8";
    public static final String unknownValue = "-1";
    public static final String trackerPathPrefix = "/security_tracker/";
    public static final String deviceIdName = "device_id";
    /**
     * Built from deviceIdName, so it evaluates to "device_id.txt"; changing deviceIdName changes
     * both values.
     */
    public static final String deviceIdFileName = deviceIdName + ".txt";
    public static final String deviceIdColumn = "COLUMN_DEVICE_ID";
    public static final String deviceIdProviderSuffix = ".provider.securitytracker.deviceid";

    // 业务类型
    public interface BizTypes {
        /**
         * SessionInfo.update compares the tracker context's business type with this value to
         * decide whether the driver ID gets the "C" prefix.
         */
        int hitchhiking = 259;
    }

    // 数据表名相关常量
    public interface DatabaseNames {
        String databaseName = "security_tracker_database";
        String requestsTableName = "security_tracker_requests";
    }

    // MMKV 名称
    public interface MmkvNames {
        String mmkvName = "security_tracker_mmkv";
    }

    public interface ConfigKeys {
        String openConfigMapAndroidKey = "tracks_open_config_map_android";
        String openExemptDistractionKey = "tracks_open_exempt_distraction";
        String bizConfigAndroidKey = "tracks_biz_config_android";
        String sensorModelConfigKey = "tracks_sensor_model_config";
        String limitConfigMapKey = "tracks_config_limit_map";

        String enableNetworkCacheKey = "enable_network_cache";
        String omegaLimitHeartBeatKey = "omega_limit_heart_beat";
        String omegaLimitCommonKey = "omega_limit_common";
        String enableLogKey = "enable_log";

        /**
         * All four of these flags equal 1, so they cannot be told apart by value or combined as
         * distinct bits.
         */
        int oneFlagAlpha = 1;
        int oneFlagBeta = 1;
        int oneFlagGamma = 1;
        int oneFlagDelta = 1;

        /**
         * Each of these is a single bit, since 1 << n equals 2 to the n: 1 << 8 is 256 and 1 << 10
         * is 1024. The declarations below are not in bit order.
         */
        int twoFlag = 1 << 1;
        int fourFlag = 1 << 2;
        int eightFlag = 1 << 3;
        int sixteenFlag = 1 << 4;
        int thirtyTwoFlag = 1 << 5;
        int sixtyFourFlag = 1 << 6;
        int twoFiftySixFlag = 1 << 8;

        int tenTwentyFourFlag = 1 << 10;
        int oneTwentyEightFlag = 1 << 7;
        int fiveTwelveFlag = 1 << 9;

        /**
         * Has the same value as thirtyTwoFlag (1 << 5 = 32), so a check against either one matches
         * the same bit.
         */
        int thirtyTwoFlagAlt = 32;
    }

    public interface LimitValues {
        int timeoutMillis = 5000;
        int retryCount = 3;
        int batchSize = 10;
    }

    public interface ReportLevels {
        int levelZero = 0;
        int levelOne = 1;
        int levelTwo = 2;
        int levelThree = 3;
        int levelFour = 4;
        int levelFive = 5;
    }

    public interface RiskLevels {
        int riskMinusTwo = -2;
        int riskMinusOne = -1;
        int riskZero = 0;
        int riskOne = 1;
        int riskTwo = 2;
        int riskThree = 3;
        int riskFour = 4;
    }

    public interface EventTypes {
        int eventMinusOne = -1;
        int eventOne = 1;
        int eventTwo = 2;
        int eventThree = 3;
        int eventFour = 4;
    }

    public interface PriorityLevels {
        int lowPriority = 1;
        int mediumPriority = 2;
        int highPriority = 3;
    }

    public interface ChannelTypes {
        int primaryChannel = 1;
        int secondaryChannel = 2;
    }

    public interface ModeTypes {
        int primaryMode = 1;
        int secondaryMode = 2;
    }

    public interface StateCodes {
        int stateZero = 0;
        int stateOne = 1;
        int stateTwo = 2;
        int stateThree = 3;
        int stateFour = 4;
        int stateNine = 9;
    }

    public interface ResultCodes {
        int none = 0;
        int mildError = -100;
        int severeError = -200;
        int low = 100;
        int high = 200;
    }

    /**
     * Shared preference key names; the country and coordinate keys are appended to a driver ID
     * before KeyUtils.prefixKey is applied.
     */
    public static final String driverInfoKey = "SP_DRIVER_INFO";
    public static final String driverNameKey = "SP_DRIVER_NAME";
    public static final String driverCoordinateKey = "SP_KEY_DRIVER_COORDINATE";
    public static final String driverCountryKey = "SP_KEY_DRIVER_COUNTRY";
    public static final String backgroundEventKey = "SP_EVENT_BACKGROUND";
    public static final String lastWarnCityKey = "SP_KEY_LAST_WARN_WARNING_CITY";
    public static final String warnDataVersionKey = "SP_KEY_WARN_DATA_VERSION";
    public static final String warnDataKey = "SP_KEY_WARN_DATA";
    public static final String phoneEventKey = "SP_EVENT_PHONE";
    public static final String callRecordKey = "SP_CALL_RECORD";
}
