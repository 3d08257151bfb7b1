package com.didi.sdk.foundation.map.widgets.bubble.model

/**
 * Bubble Type config
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class BubbleType {
    /**
     * Each value sets a single distinct bit. Source retention means these constants remain plain
     * Ints at runtime.
     */
    companion object {
        /**
         * no stop bubble
         */
        const val BUBBLE_TYPE_NO_STOP = 0x00000001

        /**
         * call passenger timer refresh
         */
        const val BUBBLE_TYPE_WAIT_PASSENGER = 0x00000002
    }
}
