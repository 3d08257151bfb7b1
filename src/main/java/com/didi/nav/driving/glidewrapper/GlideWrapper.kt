package com.didi.nav.driving.glidewrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.nav.driving.glidewrapper.spi.GlideWrapperProvider
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import com.didichuxing.foundation.spi.ServiceLoader
import kotlin.jvm.JvmStatic

object GlideWrapper {
    /**
     * Set only by the init block. If the service loader finds no provider, any call that uses it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var sBaseProvider: GlideWrapperProvider

    /**
     * Runs once, on first access to this object, so the provider lookup happens before any with()
     * call returns.
     */
    init {
        initProvider()
    }

    // The last provider found by the service loader wins.
    private fun initProvider() {
        for (provider in ServiceLoader.load(GlideWrapperProvider::class.java)) {
            sBaseProvider = provider
        }
    }

    /**
     * Every with() overload starts a new builder, so no request state is shared between calls.
     */
    @JvmStatic
    fun with(context: Context): GlideWrapperBuilder {
        return GlideWrapperBuilder().with(context)
    }

    @JvmStatic
    fun with(activity: Activity): GlideWrapperBuilder {
        return GlideWrapperBuilder().with(activity)
    }

    @JvmStatic
    fun with(activity: FragmentActivity): GlideWrapperBuilder {
        return GlideWrapperBuilder().with(activity)
    }

    @JvmStatic
    fun with(xFragment: Fragment): GlideWrapperBuilder {
        return GlideWrapperBuilder().with(xFragment)
    }

    @JvmStatic
    fun with(fragment: android.app.Fragment): GlideWrapperBuilder {
        return GlideWrapperBuilder().with(fragment)
    }

    @JvmStatic
    fun with(view: View): GlideWrapperBuilder {
        return GlideWrapperBuilder().with(view)
    }

    /**
     * The into and preload calls below do no work themselves; they only hand the builder to the
     * provider.
     */
    internal fun <R> into(builder: RequestWrapperBuilder<R>, imageView: ImageView) {
        return sBaseProvider.into(builder, imageView)
    }

    internal fun <R> into(builder: RequestWrapperBuilder<R>, targetWrapper: TargetWrapper<R>) {
        return sBaseProvider.into(builder, targetWrapper)
    }

    internal fun <R> preload(builder: RequestWrapperBuilder<R>) {
        return sBaseProvider.preload(builder)
    }

    /**
     * Lifecycle event that causes ongoing requests to be paused.
     * It is a good idea to call this method from an associated object in your Activity's or Fragment's
     * onPause method.
     */
    internal fun pauseRequests(builder: GlideWrapperBuilder) {
        return sBaseProvider.pauseRequests(builder)
    }

    /**
     * Lifecycle callback to restart incomplete requests. It is a good idea to call this method from
     * an associated object in your Activity's or Fragment's onResume method.
     */
    internal fun resumeRequests(builder: GlideWrapperBuilder) {
        return sBaseProvider.resumeRequests(builder)
    }
}
