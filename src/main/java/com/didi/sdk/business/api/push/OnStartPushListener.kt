/*
 * Service-provider callback invoked when push service starts, passing whether it is offline.
 */
package com.didi.sdk.business.api.push

import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

@ServiceProviderInterface
interface OnStartPushListener {

    /**
     * 推送服务已启动
     *
     * @param isOffline 是否离线
     */
    fun onStartPush(isOffline: Boolean)
}
