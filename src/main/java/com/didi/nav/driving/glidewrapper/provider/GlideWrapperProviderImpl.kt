/*
 * Turns the wrapper's request options into Glide calls. Each entry point builds a fresh Glide
 * RequestBuilder through request, which picks the RequestManager for the builder's host and
 * applies the options. The request is then preloaded or loaded into an ImageView or a
 * TargetWrapper. Pausing and resuming act on the same host's RequestManager, so they reach the
 * requests started from that host.
 */
package com.didi.nav.driving.glidewrapper.provider

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.didi.nav.driving.glidewrapper.DiskCacheStrategyWrapper
import com.didi.nav.driving.glidewrapper.GlideWrapperBuilder
import com.didi.nav.driving.glidewrapper.RequestWrapperBuilder
import com.didi.nav.driving.glidewrapper.exception.GlideWrapperException
import com.didi.nav.driving.glidewrapper.spi.GlideWrapperProvider
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import com.didi.nav.driving.glidewrapper.transformation.RoundRectTransformation
import java.security.MessageDigest

/**
 * The app's GlideWrapperProvider: it turns a RequestWrapperBuilder's options into a Glide request.
 */
class GlideWrapperProviderImpl : GlideWrapperProvider {

    override fun <R> preload(builder: RequestWrapperBuilder<R>) {
        val request = request(builder)
        // Both preload sizes must be set. If either is still -1, the request preloads at the
        // original size, so 200 by -1 loads full size.
        if (builder.preloadWidth != -1 && builder.preloadHeight != -1) {
            request.preload(builder.preloadWidth, builder.preloadHeight)
        } else {
            request.preload()
        }
    }

    override fun <R> into(requestBuilder: RequestWrapperBuilder<R>, imageView: ImageView) {
        request(requestBuilder).into(imageView)
    }

    override fun <R> into(builder: RequestWrapperBuilder<R>, targetWrapper: TargetWrapper<R>) {
        // Forwards Glide's three target callbacks to the TargetWrapper; the no-argument
        // CustomTarget asks for the resource at its original size.
        request(builder).into(object : CustomTarget<R>() {
            override fun onResourceReady(resource: R & Any, transition: Transition<in R>?) {
                targetWrapper.onResourceReady(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                targetWrapper.onLoadFailed(errorDrawable)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                targetWrapper.onLoadCleared(placeholder)
            }
        })
    }

    override fun pauseRequests(builder: GlideWrapperBuilder) {
        manager(builder.context, builder.activity, builder.fragmentActivity, builder.xFragment, builder.fragment,
            builder.view).pauseRequests()
    }

    override fun resumeRequests(builder: GlideWrapperBuilder) {
        manager(builder.context, builder.activity, builder.fragmentActivity, builder.xFragment, builder.fragment,
            builder.view).resumeRequests()
    }

    /**
     * Picks the narrowest host that is set: view, then support fragment, framework fragment,
     * FragmentActivity, Activity, and finally context. A builder with no host set throws
     * IllegalStateException. The framework-fragment overload is deprecated in Glide, which is why
     * the warning is suppressed.
     */
    @Suppress("DEPRECATION")
    private fun manager(context: Context?, activity: Activity?, fragmentActivity: FragmentActivity?,
                        xFragment: Fragment?, fragment: android.app.Fragment?, view: View?): RequestManager = when {
        view != null -> Glide.with(view)
        xFragment != null -> Glide.with(xFragment)
        fragment != null -> Glide.with(fragment)
        fragmentActivity != null -> Glide.with(fragmentActivity)
        activity != null -> Glide.with(activity)
        else -> Glide.with(context ?: throw IllegalStateException("GlideWrapper.with was given no host"))
    }

    /**
     * The cast to RequestBuilder<R> is unchecked, so R must match the decode type chosen; any
     * decode type other than the three listed falls back to asBitmap.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <R> request(builder: RequestWrapperBuilder<R>): RequestBuilder<R> {
        val manager = manager(builder.context, builder.activity, builder.fragmentActivity, builder.xFragment,
            builder.fragment, builder.view)
        var request = when (builder.decodeType) {
            RequestWrapperBuilder.AS_DRAWABLE -> manager.asDrawable()
            RequestWrapperBuilder.AS_FILE -> manager.asFile()
            RequestWrapperBuilder.AS_GIF -> manager.asGif()
            else -> manager.asBitmap()
        } as RequestBuilder<R>
        // Each option call's return value is assigned back, so the chain always continues on the
        // builder Glide returns.
        request = request.load(builder.url)
        // -1 means unset for the resource ids, the override sizes and the preload sizes.
        if (builder.placeHolderResId != -1) request = request.placeholder(builder.placeHolderResId)
        if (builder.errResId != -1) request = request.error(builder.errResId)
        // Scaling codes: 1 center crop, 2 center inside, 3 optional fit center, 4 circle crop, 5
        // fit center, and 9 circle crop followed by a border ring. Any other code leaves Glide's
        // default scaling.
        request = when (builder.downsampleStrategy) {
            1 -> request.centerCrop()
            2 -> request.centerInside()
            3 -> request.optionalFitCenter()
            4 -> request.circleCrop()
            5 -> request.fitCenter()
            // The circle crop runs first, so the ring drawn by BorderTransformation lies on the
            // edge of the circle.
            9 -> request.transform(CircleCrop(), BorderTransformation(builder.borderWidth, builder.borderColor))
            else -> request
        }
        // A code outside the five known ones maps to null and keeps Glide's default disk caching.
        diskCacheStrategy(builder.diskCacheStrategy)?.let { request = request.diskCacheStrategy(it) }
        // Always set, so false explicitly keeps the memory cache on.
        request = request.skipMemoryCache(builder.isSkipMemory)
        // Like preload, override needs both sizes; a single size is ignored.
        if (builder.overrideWidth != -1 && builder.overrideHeight != -1) {
            request = request.override(builder.overrideWidth, builder.overrideHeight)
        }
        // Strategy 0 becomes CenterCrop and 1 becomes RoundedCorners with the wrapper's radius;
        // other codes are dropped. Strategy 1 requires a RoundRectTransformation, or the cast
        // throws ClassCastException.
        val transformations = builder.transformations?.mapNotNull {
            when (it.getStrategy()) {
                0 -> CenterCrop()
                1 -> RoundedCorners((it as RoundRectTransformation).radius)
                else -> null
            }
        }
        if (!transformations.isNullOrEmpty()) {
            // Applies the list in order and replaces the bitmap transform set by the scaling code
            // above, the circle crop and border included.
            request = request.transform(*transformations.toTypedArray<Transformation<Bitmap>>())
        }
        // Glide's exception is wrapped in GlideWrapperException with the same message and cause.
        // The listener's Boolean goes back to Glide, where true means the event is handled and the
        // target is not told.
        builder.listener?.let { listener ->
            request = request.listener(object : RequestListener<R> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>, isFirstResource: Boolean) =
                    listener.onLoadFailed(GlideWrapperException(e?.message, e), model, isFirstResource)

                override fun onResourceReady(resource: R & Any, model: Any, target: Target<R>?, dataSource: DataSource,
                                             isFirstResource: Boolean) =
                    listener.onResourceReady(resource, model, isFirstResource)
            })
        }
        return request
    }

    private fun diskCacheStrategy(strategy: Int): DiskCacheStrategy? = when (strategy) {
        DiskCacheStrategyWrapper.NONE -> DiskCacheStrategy.NONE
        DiskCacheStrategyWrapper.DATA -> DiskCacheStrategy.DATA
        DiskCacheStrategyWrapper.RESOURCE -> DiskCacheStrategy.RESOURCE
        DiskCacheStrategyWrapper.ALL -> DiskCacheStrategy.ALL
        DiskCacheStrategyWrapper.AUTOMATIC -> DiskCacheStrategy.AUTOMATIC
        else -> null
    }

    /**
     * Draws a ring of the given width and colour inside the edge of a circle-cropped bitmap.
     */
    private class BorderTransformation(private val width: Float, private val color: Int) : BitmapTransformation() {
        /**
         * A width of zero or less returns the input unchanged. Otherwise the bitmap is copied onto
         * a pooled ARGB_8888 bitmap, and a stroke is drawn half a width inside the inscribed
         * circle. For 100 by 100 and width 4, the circle radius is 48 and the ring spans radii 46
         * to 50.
         */
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            if (width <= 0f) return toTransform
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = width
                this.color = this@BorderTransformation.color
            }
            val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            canvas.drawBitmap(toTransform, 0f, 0f, null)
            val radius = minOf(result.width, result.height) / 2f
            canvas.drawCircle(result.width / 2f, result.height / 2f, radius - width / 2, paint)
            return result
        }

        /**
         * Width and colour are part of the key, so results with different borders get different
         * cache entries.
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update("border $width $color".toByteArray())
        }
    }
}
