package com.didi.safety.god.twohundredtwentyfourxdqame;

import android.content.Context;
import android.util.Log;

import com.didi.safety.god.twohundredtwentyfourrxdawqk_2;

/**
 * Stand-in for the safety SDK's entry under its hidden name (outside SDK; no safety server here). It keeps what
 * the app hands in (context, location callback, service URL, style and URL handler) and logs it.
 */
public final class twohundredtwentyfourxdqame_2 {

    private static final String TAG = "SafetySdk";
    private static Context context;
    private static twohundredtwentyfourrxdawqk_2 locationCallback;
    private static String url;
    private static int style;
    private static com.didi.safety.god.twohundredtwentyfourxdqame_2 urlHandler;

    private twohundredtwentyfourxdqame_2() {
    }

    public static synchronized void twohundredtwentyfourvwolbcwt(Context ctx, twohundredtwentyfourrxdawqk_2 callback,
            String serviceUrl, int uiStyle) {
        context = ctx;
        locationCallback = callback;
        url = serviceUrl;
        style = uiStyle;
        Log.i(TAG, "init url=" + serviceUrl + " style=" + uiStyle);
    }

    public static synchronized void twohundredtwentyfourvwolbcwt(com.didi.safety.god.twohundredtwentyfourxdqame_2 handler) {
        urlHandler = handler;
    }

    public static synchronized twohundredtwentyfourrxdawqk_2 getLocationCallback() {
        return locationCallback;
    }

    public static synchronized String getUrl() {
        return url;
    }

    public static synchronized int getStyle() {
        return style;
    }

    public static synchronized com.didi.safety.god.twohundredtwentyfourxdqame_2 getUrlHandler() {
        return urlHandler;
    }
}
