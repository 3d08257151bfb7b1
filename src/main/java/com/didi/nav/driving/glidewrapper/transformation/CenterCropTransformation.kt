/*
 * Sets the inherited transformation's strategy to 0 when constructed.
 */
package com.didi.nav.driving.glidewrapper.transformation

/**
 * 创建中心裁剪的 Bitmap
 */
class CenterCropTransformation : BitmapTransformationWrapper() {
    init {
        setStrategy(0)
    }
}
