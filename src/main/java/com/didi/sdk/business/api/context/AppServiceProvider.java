/*
 * Answers each context question by asking another service at call time: ContextProviderService for
 * context and activities, CarStatusProvider for token and user id, LocationService for
 * coordinates, and system services for network, device id and operator. Nothing is cached but the
 * session id, and every context-based answer falls back to null, -1 or false before
 * ContextProviderService has its application.
 */
package com.didi.sdk.business.api.context;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.didi.sdk.business.api.CarStatusProvider;
import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.core.businessconfig.api.BusinessConfigConstants;

import java.util.Locale;
import java.util.UUID;

/** The app's context values, from its own services; ServiceDelegate finds it through the service registry. */
public class AppServiceProvider implements ServiceProvider {

    /** The driver, as the user types count. */
    private static final int USER_TYPE_DRIVER = 2;
    /**
     * Made once when the class loads, so it holds for the whole process and changes on each
     * restart.
     */
    private static final String SESSION_ID = UUID.randomUUID().toString();

    @Override
    public String getAppId() {
        Context context = getContext();
        return context == null ? null : context.getPackageName();
    }

    @Override
    public String getToken() {
        // Read on each call, so it follows the session in CarStatusProvider rather than a copy.
        return CarStatusProvider.getInstance().getToken();
    }

    /** The ConnectivityManager type of the active network, -1 without one. */
    @Override
    public int getNetworkType() {
        Context context = getContext();
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        // getType gives a ConnectivityManager constant such as TYPE_WIFI or TYPE_MOBILE; no
        // manager or no active network gives -1.
        return network == null ? -1 : network.getType();
    }

    @Override
    public String getChannel() {
        return BusinessConfigConstants.CHANNEL_KEY;
    }

    @Override
    public String getDeviceId() {
        Context context = getContext();
        // Android ID from secure settings; null when no context is set.
        return context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public String getLanguage() {
        // Only the language code of the default locale, such as "en", not the full locale tag.
        return Locale.getDefault().getLanguage();
    }

    @Override
    public double getLongitude() {
        // 0 until LocationService has a location, so no location and a point at 0 degrees look the
        // same.
        return LocationService.getInstance().twohundredtwentyfoursosdvx();
    }

    @Override
    public double getLatitude() {
        return LocationService.getInstance().twohundredtwentyfoursaafkccew();
    }

    /** Null: the app knows the driver's city by its id only. */
    @Override
    public String getCityName() {
        return null;
    }

    @Override
    public String getOperatorName() {
        Context context = getContext();
        TelephonyManager manager = context == null ? null
                : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Name of the registered network operator; null when no context is set.
        return manager == null ? null : manager.getNetworkOperatorName();
    }

    @Override
    public String getUserId() {
        return CarStatusProvider.getInstance().getUid();
    }

    @Override
    public int getUserType() {
        return USER_TYPE_DRIVER;
    }

    @Override
    public Context getContext() {
        // Every context-based getter goes through here, so ContextProviderService.init must have
        // run for them to answer.
        return ContextProviderService.getInstance().getAppContext();
    }

    @Override
    public Activity getCurrentActivity() {
        // Current and top activity come from the same tracked reference and always match; a front
        // activity that is not a FragmentActivity gives null.
        return ContextProviderService.getInstance().getActivity();
    }

    @Override
    public Activity getTopActivity() {
        return ContextProviderService.getInstance().getActivity();
    }

    @Override
    public String getVersionName() {
        return BusinessConfigConstants.VERSION_NAME;
    }

    @Override
    public VersionInfo getVersionInfo() {
        // Name and code come from BusinessConfigConstants, not from the installed package.
        return new VersionInfo(BusinessConfigConstants.VERSION_NAME, BusinessConfigConstants.VERSION_CODE);
    }

    /** True in a debuggable build. */
    @Override
    public boolean isTestMode() {
        Context context = getContext();
        // Tests the FLAG_DEBUGGABLE bit of the app's flags; false when no context is set.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public LocationInfo getLocationInfo() {
        // Built fresh on each call, latitude first, with a null city name since getCityName
        // returns null.
        return new LocationInfo(getLatitude(), getLongitude(), getCityName());
    }

    /** One id for this run of the app. */
    @Override
    public String getSessionId() {
        return SESSION_ID;
    }
}
