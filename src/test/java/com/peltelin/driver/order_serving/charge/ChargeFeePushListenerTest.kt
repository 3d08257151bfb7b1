/*
 * Feeds Base64-encoded realtime fee messages to the push listener registered for that message
 * type, then checks what reaches OrderCache and ChargeFeeManager. A message with an order id has
 * its plutus_data cached under that id. It is dispatched only if total_fee parses, and a missing
 * fee goes out as 0.0. The listener is added at construction and removed after each test so later
 * tests do not receive these events.
 */
package com.peltelin.driver.order_serving.charge

import android.util.Base64
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.foundation.protobuf.OrderRealtimeFeeReqV2
import com.didi.sdk.foundation.push.didi.listener.OrderFeeDiPushListener
import com.didichuxing.foundation.spi.ServiceLoader
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChargeFeePushListenerTest {

    private val dispatched = mutableListOf<ChargeFeeInfo>()
    private val listener = object : ChargeFeeManager.ChargeFeeListener {
        override fun onChargeFeeChanged(info: ChargeFeeInfo) {
            dispatched += info
        }
    }.also { ChargeFeeManager.addListener(it) }

    @After
    fun tearDown() = ChargeFeeManager.removeListener(listener)

    /** Pushes a fee message to the listener that the push side finds for its type. */
    private fun push(oid: String, fee: String?) {
        val msg = OrderRealtimeFeeReqV2.Builder().oid(oid).timestamp(7L).plutus_data("plutus-$oid").total_fee(fee).build()
        // single fails the test unless exactly one loaded listener claims the realtime fee type,
        // so this also checks the service registration.
        ServiceLoader.load(CommonDiPushListener::class.java)
            .single { it.getTargetMsgType() == OrderFeeDiPushListener.MSG_TYPE_ORDER_REALTIME_FEE }
            .onReceived(Base64.encodeToString(msg.toByteArray(), Base64.NO_WRAP))
    }

    @Test
    fun aFeePushIsCachedAndDispatched() {
        push("o1", "12.5")
        assertEquals("plutus-o1", OrderCache.instance.get("o1"))
        val info = dispatched.single()
        // The string fee 12.5 is kept as totalFee and parsed into the numeric fee.
        assertEquals(listOf("o1", 7L, "12.5", 12.5), listOf(info.orderId, info.timestamp, info.totalFee, info.fee))

        push("o2", null)
        assertEquals(0.0, dispatched.last().fee, 0.0)
    }

    @Test
    fun pushesWithoutOrderOrWithABadFeeAreNotDispatched() {
        // An empty order id stops the message before caching and before dispatch.
        push("", "3")
        assertNull(OrderCache.instance.get(""))
        // The fee x cannot be parsed, yet plutus_data is still cached. Only the dispatch is
        // skipped.
        push("o3", "x")
        assertEquals("plutus-o3", OrderCache.instance.get("o3"))
        // A body that is not valid Base64 is dropped without throwing and without dispatching.
        ChargeFeePushListener().onReceived("%%not base64")
        assertEquals(0, dispatched.size)
    }
}
