/*
 * Resolves resource ids to strings, colors, drawables and pixel sizes through the app context from
 * SpiDepsApi, converts dp to pixels, inflates layouts through one lazily built inflater, and
 * fetches ViewModels. The helpers are member extensions, so they resolve only where an
 * ExtFunctionUtil instance is the receiver in scope.
 */
package com.didi.sdk.foundation.tools

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ExtFunctionUtil {
    companion object {
        @JvmStatic
        private val layoutInflater by lazy { LayoutInflater.from(SpiDepsApi.getAppContext()) }
    }

    // Non-positive resource ids resolve to an empty string
    fun Int.getAsString(): String {
        return if (this <= 0) "" else SpiDepsApi.getAppContext().getString(this)
    }
    fun Int.getAsString(vararg params: Any?): String {
        return if (this <= 0) "" else SpiDepsApi.getAppContext().resources.getString(this, *params)
    }
    /**
     * Non-positive ids give 0, which is transparent black.
     */
    fun Int.getAsColor(): Int {
        return if (this <= 0) 0 else SpiDepsApi.getAppContext().resources.getColor(this)
    }

    fun String?.parseAsColor(default: Int = 0): Int {
        // Null and unparsable text, such as "#GG0000", both fall back to default.
        return runCatching {
            if (this == null) default else Color.parseColor(this)
        }.getOrElse { default }
    }
    fun Int.getAsDrawable(): Drawable {
        return SpiDepsApi.getAppContext().resources.getDrawable(this)
    }

    fun Int.getAsPixels(): Int {
        return SpiDepsApi.getAppContext().resources.getDimensionPixelSize(this)
    }

    /**
     * Uses system display metrics and truncates: at density 2.75, 3 dp gives 8.25, so 8.
     */
    fun Number.dp2px(): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()

    fun Int.inflate(
        parent: ViewGroup? = null,
        attachToParent: Boolean = false
    ): View = layoutInflater.inflate(this, parent, attachToParent)

    /**
     * With attachToParent true, the inflater returns the parent rather than the new view.
     */
    fun <T : View> ViewGroup.inflate(
        layout: Int,
        attachToParent: Boolean = false
    ): T = layoutInflater.inflate(layout, this, attachToParent) as T

    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(
        configLiveData: T.() -> Unit = {}
    ): T {
        // The provider keeps one instance per owner and class, yet configLiveData runs on every
        // call.
        return ViewModelProvider(this)[T::class.java].apply(configLiveData)
    }

    inline fun <reified T : ViewModel> getViewModel(
        owner: ViewModelStoreOwner,
        configLiveData: T.() -> Unit = {}
    ): T {
        return ViewModelProvider(owner)[T::class.java].apply(configLiveData)
    }
}
