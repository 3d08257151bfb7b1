/*
 * Declares a source-only marker annotation for functions, fields and parameters, whose companion
 * lists six disk caching option codes.
 */
package com.didi.nav.driving.glidewrapper

/**
 * Options for caching fetched data to disk.
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class DiskCacheStrategyWrapper {
    /**
     * The codes are distinct Int values from 0 to 5.
     */
    companion object {
        const val DEFAULT = 0
        const val NONE = 1
        const val DATA = 2
        const val RESOURCE = 3
        const val ALL = 4
        const val AUTOMATIC = 5
    }
}
