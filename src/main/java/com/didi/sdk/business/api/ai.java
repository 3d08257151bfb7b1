/*
 * The shared instance passes context and URL unchanged to WebService.openUrl, so its empty-URL and
 * no-viewer handling applies here too.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/** Opens a URL under a hidden name, through WebService. */
public class ai {

    private static final ai INSTANCE = new ai();

    public static ai twohundredtwentyfourvwolbcwt() {
        return INSTANCE;
    }

    public void twohundredtwentyfourvwolbcwt(Context context, String url) {
        WebService.getInstance().openUrl(context, url);
    }
}
