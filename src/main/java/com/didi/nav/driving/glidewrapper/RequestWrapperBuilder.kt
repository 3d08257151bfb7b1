/*
 * Collects the settings for one image load in a mutable builder: the source URL, decode type,
 * scaling mode, caching, sizes, transformations and listener. Every setter returns the same
 * instance, so calls can be chained. The host (context, activity, fragment or view) is fixed only
 * through the secondary constructor. Work is handed on only when preload or into passes the
 * builder to GlideWrapper, so all setters must run before those calls. releaseAllContext drops the
 * host references afterwards.
 */
package com.didi.nav.driving.glidewrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.IntDef
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import com.didi.nav.driving.glidewrapper.transformation.BitmapTransformationWrapper

/**
 * wrapper of Glide RequestBuilder
 */
class RequestWrapperBuilder<R> {

    /**
     * The six host references are assigned only by the secondary constructor. The no-arg
     * constructor leaves all of them null, and releaseAllContext nulls them again.
     */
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
     * Starts as AS_BITMAP; each of the four as* methods overwrites it, so the last one called
     * wins.
     */
    @DecodeType var decodeType: Int = AS_BITMAP
        private set

    // scale mode set by centerCrop, centerInside, circleCrop, fitCenter and optionalFitCenter
    var downsampleStrategy: Int = -1
        private set

    var isSkipMemory = false
        private set
    /**
     * Border values are written only by the two-argument circleCrop; the other scale methods leave
     * them unchanged.
     */
    var borderWidth = 0f
        private set
    var borderColor = 0
        private set
    var url: String? = null
        private set
    /**
     * Resource ids, override sizes and preload sizes all start at -1 until their setter is called.
     */
    var placeHolderResId = -1
        private set
    var errResId = -1
        private set
    /**
     * Stored as given with no range check; starts at 0.
     */
    var diskCacheStrategy = 0
        private set
    var listener: RequestWrapperListener<R>? = null
        private set
    var overrideWidth = -1
        private set
    var overrideHeight = -1
        private set
    var preloadWidth = -1
        private set
    var preloadHeight = -1
        private set
    /**
     * Set to true by both preload overloads just before the builder is passed on, and never reset
     * here.
     */
    var isPreload: Boolean = false
        private set

    // just bitmap for transform
    var transformations: Array<out BitmapTransformationWrapper>? = null
        private set

    constructor()

    constructor(
        context: Context?,
        activity: Activity?,
        fragmentActivity: FragmentActivity?,
        xFragment: Fragment?,
        fragment: android.app.Fragment?,
        view: View?) {
        this.context = context
        this.activity = activity
        this.fragmentActivity = fragmentActivity
        this.xFragment = xFragment
        this.fragment = fragment
        this.view = view
    }

    fun asBitmap(): RequestWrapperBuilder<*> {
        decodeType = AS_BITMAP
        return this
    }

    fun asDrawable(): RequestWrapperBuilder<*> {
        decodeType = AS_DRAWABLE
        return this
    }

    fun asFile(): RequestWrapperBuilder<*> {
        decodeType = AS_FILE
        return this
    }

    fun asGif(): RequestWrapperBuilder<*> {
        decodeType = AS_GIF
        return this
    }

    fun load(url: String?): RequestWrapperBuilder<R> {
        this.url = url
        return this
    }

    fun placeholder(resourceId: Int): RequestWrapperBuilder<R> {
        this.placeHolderResId = resourceId
        return this
    }

    fun error(resourceId: Int): RequestWrapperBuilder<R> {
        this.errResId = resourceId
        return this
    }

    fun centerCrop(): RequestWrapperBuilder<R> {
        // The scale methods share one field and each stores its own code: centerCrop 1,
        // centerInside 2, optionalFitCenter 3, circleCrop 4, fitCenter 5, bordered circleCrop 9.
        // Only the last call takes effect, and -1 means none was called.
        this.downsampleStrategy = 1
        return this
    }

    fun centerInside(): RequestWrapperBuilder<R> {
        this.downsampleStrategy = 2
        return this
    }

    fun circleCrop(): RequestWrapperBuilder<R> {
        this.downsampleStrategy = 4
        return this
    }

    fun circleCrop(borderWidth: Float, borderColor: Int): RequestWrapperBuilder<R> {
        this.downsampleStrategy = 9
        this.borderWidth = borderWidth
        this.borderColor = borderColor
        return this
    }

    fun fitCenter(): RequestWrapperBuilder<R> {
        this.downsampleStrategy = 5
        return this
    }

    /**
     * @see fitCenter
     */
    fun optionalFitCenter(): RequestWrapperBuilder<R> {
        this.downsampleStrategy = 3
        return this
    }

    fun diskCacheStrategy(diskCacheStrategy: Int): RequestWrapperBuilder<R> {
        this.diskCacheStrategy = diskCacheStrategy
        return this
    }

    fun skipMemoryCache(isSkip: Boolean): RequestWrapperBuilder<R> {
        this.isSkipMemory = isSkip
        return this
    }

    fun listener(listener: RequestWrapperListener<R>?): RequestWrapperBuilder<R> {
        this.listener = listener
        return this
    }

    fun transform(vararg transformationWrapper: BitmapTransformationWrapper): RequestWrapperBuilder<R> {
        // The vararg array is stored as is, so a second transform call replaces the earlier list
        // rather than appending. A call with no arguments stores an empty array, not null.
        this.transformations = transformationWrapper
        return this
    }

    fun override(size: Int): RequestWrapperBuilder<R> {
        // One size fills both dimensions; for example, override(100) gives 100 by 100.
        overrideWidth = size
        overrideHeight = size
        return this
    }

    fun override(width: Int, height: Int): RequestWrapperBuilder<R> {
        overrideWidth = width
        overrideHeight = height
        return this
    }

    fun preload() {
        // The preload sizes stay at -1 unless an earlier preload(width, height) call on this
        // builder set them.
        isPreload = true
        GlideWrapper.preload(this)
    }

    fun preload(width: Int, height: Int) {
        isPreload = true
        this.preloadWidth = width
        this.preloadHeight = height
        GlideWrapper.preload(this)
    }

    fun into(imageView: ImageView) {
        // Hands the whole builder and the target to GlideWrapper; nothing is loaded before this
        // call.
        GlideWrapper.into(this, imageView)
    }

    fun into(targetWrapper: TargetWrapper<R>) {
        GlideWrapper.into(this, targetWrapper)
    }

    /**
     * 释放所有的内存对象
     */
    fun releaseAllContext() {
        // Clears only the host references; the URL, options and listener stay set.
        context = null
        activity = null
        fragmentActivity = null
        xFragment = null
        fragment = null
        view = null
    }

    /**
     * Source-only retention, so the annotation exists for lint checks that limit decodeType values
     * to the four constants below.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.FIELD,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER,
        AnnotationTarget.TYPE_PARAMETER)
    @IntDef(AS_BITMAP, AS_DRAWABLE, AS_FILE, AS_GIF)
    annotation class DecodeType

    companion object {
        const val AS_BITMAP = 0
        const val AS_DRAWABLE = 1
        const val AS_FILE = 2
        const val AS_GIF = 3
    }

}
