/*
 * Declares a source-only annotation for functions, fields and parameters holding strategy codes,
 * and lists the accepted Int codes as companion constants.
 */
package com.didi.nav.driving.glidewrapper.transformation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 图形变换策略，定义绘制策略
 */
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER
)
/**
 * With SOURCE retention the annotation is dropped from compiled classes, so nothing can read it at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class TransformStrategy {
    companion object {
        const val CIRCLE_SHAPE = 3
        const val CENTER_CROP = 6
        /**
         * 适合中心
         */
        const val FIT_CENTER = 2
        const val CIRCLE_CROP = 5
        /**
         * 适合里面
         */
        const val CENTER_INSIDE = 4
        /**
         * optional
         */
        const val OPTIONAL_CENTER_CROP = 9
        /**
         * All ten codes are distinct, and this is the only negative one.
         */
        const val OPTIONAL_CIRCLE_CROP = -1
        const val OPTIONAL_FIT_CENTER = 1
        const val OPTIONAL_CENTER_INSIDE = 7
        const val NONE = 8
    }
}
