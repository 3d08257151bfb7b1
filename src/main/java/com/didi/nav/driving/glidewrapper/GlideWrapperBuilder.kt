/*
 * Records which host a load is tied to: a context, activity, fragment or view. Each request it
 * creates gets those hosts. The as methods create a request and fix its decode type, and load is
 * asDrawable followed by load. pauseRequests and resumeRequests go through GlideWrapper with this
 * builder, so they act on the same host's requests.
 */
package com.didi.nav.driving.glidewrapper

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File

/**
 * Holds the host that GlideWrapper.with was given; starts requests on it and pauses or resumes its requests.
 */
class GlideWrapperBuilder {
    var context: Context? = null
        private set
    var activity: Activity? = null
        private set
    var fragmentActivity: FragmentActivity? = null
        private set
    var xFragment: Fragment? = null
        private set
    var fragment: android.app.Fragment? = null
        private set
    var view: View? = null
        private set

    /**
     * Each overload sets only its own field, so several with calls leave several hosts set.
     * GlideWrapperProviderImpl then uses the view first, then the fragments, then the activities,
     * and the context last.
     */
    fun with(context: Context) = apply { this.context = context }

    fun with(activity: Activity) = apply { this.activity = activity }

    fun with(activity: FragmentActivity) = apply { this.fragmentActivity = activity }

    fun with(xFragment: Fragment) = apply { this.xFragment = xFragment }

    fun with(fragment: android.app.Fragment) = apply { this.fragment = fragment }

    fun with(view: View) = apply { this.view = view }

    /**
     * Passes the current host references, so a later with call on this builder does not change
     * requests already created.
     */
    private fun <R> request() = RequestWrapperBuilder<R>(context, activity, fragmentActivity, xFragment, fragment, view)

    fun asBitmap(): RequestWrapperBuilder<Bitmap> = request<Bitmap>().apply { asBitmap() }

    fun asDrawable(): RequestWrapperBuilder<Drawable> = request<Drawable>().apply { asDrawable() }

    fun asFile(): RequestWrapperBuilder<File> = request<File>().apply { asFile() }

    fun asGif(): RequestWrapperBuilder<Drawable> = request<Drawable>().apply { asGif() }

    /**
     * A drawable request for url.
     */
    fun load(url: String?): RequestWrapperBuilder<Drawable> = asDrawable().load(url)

    fun pauseRequests() = GlideWrapper.pauseRequests(this)

    fun resumeRequests() = GlideWrapper.resumeRequests(this)
}
