/*
 * Stores an upgrade version string in a private SharedPreferences file and logs each write first.
 */
package com.didi.mait.sdk.upgrade;

import android.content.Context;

import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.util.Logger;

/**
 * Keeps the version of the last mandatory upgrade in the SDK's preferences.
 */
public class UpgradeRecorder {
    private static final String TAG = "UpgradeRecorder";
    private static final String PREFS_NAME = "mait_sdk";
    private static final String UPGRADE_VERSION_KEY = "mandatory_upgrade_version";

    public static void record(String version) {
        Logger.d(TAG, "record " + version);
        // Needs ContextProviderService to hold the app context already. apply updates memory at
        // once and writes to disk in the background, and a later record overwrites the earlier
        // version under the same key.
        Mait.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(UPGRADE_VERSION_KEY, version).apply();
    }
}
