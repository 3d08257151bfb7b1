package com.kf.universal.base.provider.callback;

import com.kf.universal.base.web.WebHost;

/**
 * Web Host callback
 */
public interface WebCallback {

    /**
     * @param host the web host instance
     */
    void onWebReady(WebHost host);

}
