/*
 * Lets callers reach the Android View behind any web container implementation.
 */
package com.didi.onehybrid.api.core

import android.view.View

/**
 * A web container that IWebViewFactory creates.
 */
interface IWebView {
    fun getView(): View?
}
