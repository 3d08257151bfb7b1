/*
 * Holds an integer strategy code, -1 until setStrategy runs; GlideWrapperProviderImpl reads it to
 * choose a Glide transformation and drops unknown codes.
 */
package com.didi.nav.driving.glidewrapper.transformation

/**
 * A bitmap transformation given to RequestWrapperBuilder.transform: 0 crops to the centre, 1 rounds the corners.
 */
open class BitmapTransformationWrapper {
    private var strategy = -1

    fun setStrategy(strategy: Int) {
        this.strategy = strategy
    }

    fun getStrategy(): Int = strategy
}
