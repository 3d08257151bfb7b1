/*
 * Lets a WebView act as an IWebView by returning the web view itself from getView.
 */
package com.didi.onehybrid.android.core

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.didi.onehybrid.api.core.IWebView

/**
 * The hybrid container's web view.
 */
open class FusionBaseWebView(context: Context) : WebView(context), IWebView {
    override fun getView(): View = this
}
