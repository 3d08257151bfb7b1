/*
 * Decodes each fee push from Base64 text into an OrderRealtimeFeeReqV2 with Wire. It then passes
 * the message, together with that Wire, to the subclass's onReceived; empty or unreadable pushes
 * stop before the subclass sees them.
 */
package com.didi.sdk.foundation.push.didi.listener

import android.util.Base64
import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.foundation.protobuf.OrderRealtimeFeeReqV2
import com.squareup.wire.Wire

/**
 * Listens for the real-time fee push of an order in service. The payload is the Base64 text of an
 * OrderRealtimeFeeReqV2; subclasses get it parsed.
 */
abstract class OrderFeeDiPushListener : CommonDiPushListener {

    /**
     * One Wire per listener, reused for every push.
     */
    private val wire = Wire()

    override fun getTargetMsgType(): Int = MSG_TYPE_ORDER_REALTIME_FEE

    override fun onReceived(msg: String?) {
        if (msg.isNullOrEmpty()) {
            return
        }
        val feeMsg = try {
            // Base64.decode throws IllegalArgumentException on bad text and parseFrom throws
            // IOException on bad bytes; the catch below handles both.
            wire.parseFrom(Base64.decode(msg, Base64.DEFAULT), OrderRealtimeFeeReqV2::class.java)
        } catch (e: Exception) {
            AppLogger.getInstance().error("OrderFeeDiPushListener -> unreadable fee push", e)
            return
        }
        onReceived(wire, feeMsg)
    }

    abstract fun onReceived(wire: Wire, msg: OrderRealtimeFeeReqV2)

    companion object {
        /** The push type of the real-time fee message. */
        const val MSG_TYPE_ORDER_REALTIME_FEE = 990012
    }
}
