/*
 * Reports screen sizes in pixels and the font scale factor through static helpers on a class that
 * cannot be instantiated. The no-argument forms read system-wide Resources, while the width and
 * height forms taking a Context read that context's resources. The no-argument status bar height
 * is cached in a companion field after its first successful lookup, and the Activity form measures
 * the window on every call.
 */
package com.didi.sdk.tools.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect

class ScreenUtil private constructor() {

    companion object {

        /**
         * Zero means not yet found, so a failed lookup is retried on every call.
         */
        private var sStatusBarHeight = 0

        /**
         * 获取状态栏高度
         * @return Int
         */
        @JvmStatic
        fun getStatusBarHeight(): Int {
            if (sStatusBarHeight != 0) return sStatusBarHeight
            val resourceId = Resources.getSystem().getIdentifier(
                "status_bar_height",
                "dimen", "android"
            )
            // getIdentifier returns 0 when the dimen does not exist, and the height then stays 0.
            if (resourceId > 0) {
                sStatusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId)
            }
            return sStatusBarHeight
        }

        /**
         * 获取状态栏高度
         * @return Int
         */
        @JvmStatic
        fun getStatusBarHeight(activity: Activity): Int {
            // Not cached; the result is the top edge of the window's visible display frame.
            val rect = Rect()
            val window = activity.window
            //decorView是window中的最顶层view，可以从window中获取到decorView
            window.decorView.getWindowVisibleDisplayFrame(rect)
            //获取状态栏高度
            return rect.top
        }

        /**
         * 获取屏幕宽度
         * @return Int
         */
        fun getWindowWidth(): Int {
            // Falls back to 0 if display metrics are null.
            return Resources.getSystem().displayMetrics?.widthPixels ?: 0
        }

        /**
         * 获取屏幕宽度
         * @param context Context
         * @return Int
         */
        fun getWindowWidth(context: Context): Int {
            return context.resources.displayMetrics.widthPixels
        }

        /**
         * 获取屏幕高度
         * @return Int
         */
        fun getWindowHeight(): Int {
            return Resources.getSystem().displayMetrics?.heightPixels ?: 0
        }

        /**
         * 获取屏幕高度
         * @param context Context
         * @return Int
         */
        fun getWindowHeight(context: Context): Int {
            return context.resources.displayMetrics.heightPixels
        }

        /**
         * 获取字体大小缩放比
         * @return Any
         */
        fun getScreenDensity(): Any {
            // The result is a boxed Float scaledDensity, or Int 1 when metrics are null, so
            // callers must cast it.
            return Resources.getSystem().displayMetrics?.scaledDensity ?: 1
        }

        /**
         * 获取字体大小缩放比（取自系统资源）
         * @param context Context
         * @return Float
         */
        fun getScreenDensity(context: Context): Float {
            return Resources.getSystem().displayMetrics.scaledDensity
        }
    }
}
