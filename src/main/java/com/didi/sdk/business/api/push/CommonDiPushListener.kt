package com.didi.sdk.business.api.push

import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

/**
 * Each implementation targets exactly one message type and parses the payload itself.
 */
@ServiceProviderInterface
interface CommonDiPushListener {

    /**
     * @return 输出需要接收的 type 类型
     */
    fun getTargetMsgType(): Int

    /**
     * push 消息输出
     *
     * @param msg 需要自行做内容解析
     *
     */
    fun onReceived(msg: String?)
}
