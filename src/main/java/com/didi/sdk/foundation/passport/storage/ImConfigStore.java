/*
 * Reads IM-related driver identity from the "imconfig" preferences file and keeps process-wide
 * copies in static volatile fields. getUid parses the stored driver id string into a long and
 * caches it. It relies on getDriverId, which reads the "new_driver_id" key only while the cached
 * uid is still zero. The driver phone is cached with a double-checked lock on the class.
 * getLoginDriverId bypasses these caches and asks the login library's store.
 */
package com.didi.sdk.foundation.passport.storage;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.AppLogger;
import com.didi.sdk.tools.utils.TextUtil;
import com.didi.unifylogin.api.LoginApi;

/**
 * im配置信息
 */
public final class ImConfigStore extends PrefsStore {

    public static final String minSys = "min_sys";
    public static final String guideVersion = "guide_version";
    public static final String bottomBarFirstPopTips = "bottom_bar_first_pop_tips";
    public static final String cancelMap = "cancel_map";
    public static final String haveNewVersion = "have_new_version";


    /**
     * 缓存uid
     */
    private static volatile long cachedUid = 0;
    private static volatile String cachedToken = null;
    private static volatile String cachedName = null;
    private static volatile String cachedDriverPhone = null;
    /**
     * 单例实现
     */
    private static ImConfigStore instance;


    private ImConfigStore(Context context) {
        super(context);
    }

    /**
     * 获取uid
     */
    public long getUid() {
        try {
            // Zero means not yet loaded, so a stored id of "0", a missing key or a parse failure
            // leaves it at zero, and the next call reads and parses again. Example: a stored
            // "12345" gives 12345, and later calls skip the file.
            if (cachedUid == 0) {
                cachedUid = Long.parseLong(getDriverId());
            }
        } catch (Exception e) {
            AppLogger.getInstance().log("uid parse long has exception, current uid is: " + getDriverId()
                    +"NumberFormatException, rturn 0");
        }

        if (cachedUid == 0) {
            AppLogger.getInstance().log("IMLog"+"   getdddrrrrt()  IMDLong="+cachedUid);
        }
        return cachedUid;
    }

    public String getDriverId() {
        // Once cachedUid is non-zero, its decimal form is returned without touching the file.
        String result = String.valueOf(cachedUid);
        synchronized (ImConfigStore.class) {
            if (cachedUid == 0) {
                result = readString("new_driver_id", "0");
                if (TextUtils.isEmpty(result)) {
                    AppLogger.getInstance().log("IMLog"+" getdddid() IMDddc="+result);
                }
            }
        }
        return result;
    }

    public String getLoginDriverId() {
        return LoginApi.getStore().getUid();
    }

    public String getDriverPhone() {
        // While the cached phone is empty, it is reread from the file on each call, so a missing
        // key keeps triggering reads.
        if (TextUtil.isEmpty(cachedDriverPhone)) {
            synchronized (ImConfigStore.class) {
                if (TextUtil.isEmpty(cachedDriverPhone)) {
                    cachedDriverPhone = readString("driver_phone", null);
                }
            }
        }
        return cachedDriverPhone;
    }

    @Override
    protected String getPreferencesName() {
        return "imconfig";
    }

    /**
     * 单例
     */
    public static ImConfigStore getInstance(Context context) {
        synchronized (ImConfigStore.class) {
            if (null == instance) {
                instance = new ImConfigStore(context);

            }
        }
        return instance;
    }

}
