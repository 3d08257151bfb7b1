package com.didi.nav.driving.glidewrapper.spi

import android.widget.ImageView
import com.didi.nav.driving.glidewrapper.GlideWrapperBuilder
import com.didi.nav.driving.glidewrapper.RequestWrapperBuilder
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

/**
 * 访问 Glide Wrapper 统一入口
 */
@ServiceProviderInterface
interface GlideWrapperProvider {
    /**
     * Preload Single or Multiple Images
     */
    fun <R> preload(builder: RequestWrapperBuilder<R>)

    /**
     * 显示图形
     */
    fun <R> into(requestBuilder: RequestWrapperBuilder<R>, imageView: ImageView)

    /**
     * 加载到 [TargetWrapper]
     */
    fun <R> into(builder: RequestWrapperBuilder<R>, targetWrapper: TargetWrapper<R>)

    /**
     * 暂停请求
     */
    fun pauseRequests(builder: GlideWrapperBuilder)

    /**
     * 恢复请求
     */
    fun resumeRequests(builder: GlideWrapperBuilder)
}
