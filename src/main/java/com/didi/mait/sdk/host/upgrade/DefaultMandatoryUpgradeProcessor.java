/*
 * Handles a mandatory upgrade by recording the version when needed, then restarting the app
 * through the SDK context and returning true.
 */
package com.didi.mait.sdk.host.upgrade;

import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.upgrade.UpgradeRecorder;
import com.didi.mait.sdk.util.AppRestarter;
import com.didi.mait.sdk.util.Logger;

public class DefaultMandatoryUpgradeProcessor implements UpgradeProcessor {
    private static final String TAG = "DefaultMandatoryUpgradeProcessor";


    @Override
    public boolean process(String version, int versionCode) {
        // Only versionCode 1 records the version.
        if (versionCode == 1) {
            UpgradeRecorder.record(version);
        }

        Logger.d(TAG, "** install finish, need force upgrade, relaunch App!!!");
        AppRestarter.restart(Mait.getContext());
        return true;
    }
}
