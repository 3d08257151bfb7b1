package com.didi.sdk.business.api.push

import com.didi.sdk.business.api.push.model.DmcMsg
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

/**
 * Unlike CommonDiPushListener, one implementation may cover several types and receives payloads
 * typed as DmcMsg<T>.
 */
@ServiceProviderInterface
interface DmcDiPushListener<T> {

    /**
     * add current target push types
     * 一个listener可以监听到N个push type 消息
     */
    fun getTargetMsgTypes(): IntArray

    /**
     * 消费消息
     *
     * @param dmcMsg 推送消息
     */
    fun onReceived(dmcMsg: DmcMsg<T>)
}
