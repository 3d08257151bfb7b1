package com.didi.onehybrid.api.factory

import android.content.Context
import com.didi.onehybrid.api.core.IWebView

/**
 * Web容器工厂
 */
interface IWebViewFactory {

    /**
     * 创建Web容器
     *
     * @param context 上下文
     * @return 实例
     */
    fun createWebView(context: Context): IWebView

}
