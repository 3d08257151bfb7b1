package com.didi.nav.driving.glidewrapper.exception

/**
 * A failed load, as RequestWrapperListener.onLoadFailed hears it.
 */
class GlideWrapperException(message: String?, cause: Throwable?) : Exception(message, cause)
