/*
 * Groups the web view pools; WebViewPool keeps released IWebView instances in first-in first-out
 * order, capped at a size that starts at one.
 */
package com.didi.onehybrid.android.pool

import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.pool.Pool

/**
 * The pools of ready web views.
 */
object WebViewPools {

    /**
     * Keeps up to its size of released web views; acquire hands out the oldest and takes it from the pool.
     */
    object WebViewPool : Pool<IWebView> {
        private val views = ArrayDeque<IWebView>()
        private var maxSize = 1

        @Synchronized
        override fun size(): Int = views.size

        @Synchronized
        override fun acquire(): IWebView? = views.removeFirstOrNull()

        @Synchronized
        override fun resize(size: Int) {
            maxSize = size
            // Shrinking drops the newest entries first. A negative size empties the pool, and
            // release then always refuses, since the count is never below maxSize.
            while (views.size > maxOf(size, 0)) views.removeLast()
        }

        @Synchronized
        override fun release(instance: IWebView): Boolean {
            // Refuses when full or when the instance is already pooled, so acquire cannot hand one
            // web view out twice.
            if (views.size >= maxSize || views.contains(instance)) return false
            return views.add(instance)
        }
    }
}
