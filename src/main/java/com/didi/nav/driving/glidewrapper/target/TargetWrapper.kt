/*
 * Receives the result of a load that does not target an ImageView. Only onResourceReady must be
 * implemented; the failure and clear hooks do nothing unless overridden.
 */
package com.didi.nav.driving.glidewrapper.target

import android.graphics.drawable.Drawable

/**
 * Where a request's resource goes when it is not an ImageView.
 */
abstract class TargetWrapper<R> {
    abstract fun onResourceReady(resource: R)

    open fun onLoadFailed(errorDrawable: Drawable?) {
    }

    open fun onLoadCleared(placeholder: Drawable?) {
    }
}
