/*
 * Lets the host app supply the SDK with its versions, channel, app id, config URL, base and latest
 * bundle configs, debug and framework flags, and Android context.
 */
package com.didi.mait.sdk.host;

import android.content.Context;

import com.didi.mait.sdk.bean.BundleConfig;

public interface HostEnvironment {
    String getSdkVersion();

    boolean isDebuggable();

    String getChannel();

    int getAppVersionCode();

    int getOsVersionCode();

    BundleConfig getBaseBundleConfig();

    BundleConfig getLatestBundleConfig();

    boolean isFrameworkEnabled();

    String getAppId();

    String getConfigUrl();

    Context getContext();
}
