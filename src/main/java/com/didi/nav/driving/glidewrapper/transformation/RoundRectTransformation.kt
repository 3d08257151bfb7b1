/*
 * Keeps a radius and sets the inherited strategy to 1 when constructed.
 */
package com.didi.nav.driving.glidewrapper.transformation

/**
 * 圆角
 */
class RoundRectTransformation(val radius: Int) : BitmapTransformationWrapper() {

    init {
        setStrategy(1)
    }
}
