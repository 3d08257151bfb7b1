/*
 * Declares a source-retained marker annotation for fields, functions and parameters, with integer
 * priority constants kept in its companion.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

/**
 * Bubble Priority config
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class BubblePriority {
    /**
     * These are plain Int constants, and the annotation itself does not limit annotated values to
     * them.
     */
    companion object {
        /**
         * no stop pas
         */
        const val BUBBLE_PRIORITY_NO_STOP = 2

        /**
         * wait for pas
         */
        const val BUBBLE_PRIORITY_WAIT_PASSENGER = 3
    }
}
