/*
 * Declares a generic callback that reports either a failed load or a ready resource of type R,
 * with both methods returning Boolean.
 */
package com.didi.nav.driving.glidewrapper

import com.didi.nav.driving.glidewrapper.exception.GlideWrapperException

interface RequestWrapperListener<R> {
    fun onLoadFailed(e: GlideWrapperException?, model: Any?, isFirstResource: Boolean): Boolean

    fun onResourceReady(resource: R?, model: Any?, isFirstResource: Boolean): Boolean
}
