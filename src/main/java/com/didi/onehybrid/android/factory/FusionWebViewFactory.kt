/*
 * Hands out web containers, taking one from the shared WebViewPools pool when it has one and
 * otherwise building a new FusionBaseWebView.
 */
package com.didi.onehybrid.android.factory

import android.content.Context
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.android.pool.WebViewPools
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.factory.IWebViewFactory
import com.didi.onehybrid.util.log.Logger

open class FusionWebViewFactory : IWebViewFactory {
    private val TAG = "FusionWebViewFactory"

    override fun createWebView(context: Context): IWebView {
        val webView =  WebViewPools.WebViewPool.acquire()
        val currentContext : Context? = webView?.getView()?.context
        // 复用池中的实例时，将其上下文切换为当前的 context
        if (currentContext is MutableContextWrapper) {
            currentContext.baseContext = context
        }
        Logger.log(TAG,"web pool is hit ${webView!=null}")
        // A miss builds the view on a MutableContextWrapper, so that if the view is later pooled
        // and reacquired, its base context can be switched to the new caller's context.
        return webView ?: FusionBaseWebView(MutableContextWrapper(context))
    }
}
