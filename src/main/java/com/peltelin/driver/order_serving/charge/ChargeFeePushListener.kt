/*
 * Turns a realtime fee push for one order into a ChargeFeeInfo and passes it to
 * ChargeFeeManager.dispatch, caching the message's plutus data under the order id on the way.
 * Pushes without an order id are dropped before anything is cached. Any exception while reading
 * the message is logged and swallowed, so nothing is dispatched in that case.
 */
package com.peltelin.driver.order_serving.charge

import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.foundation.protobuf.OrderRealtimeFeeReqV2
import com.didi.sdk.foundation.push.didi.listener.OrderFeeDiPushListener
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.util.StringUtils
import com.squareup.wire.Wire

class ChargeFeePushListener : OrderFeeDiPushListener() {

    override fun onReceived(wire: Wire, msg: OrderRealtimeFeeReqV2) {
        val model = ChargeFeeInfo()
        try {
            model.orderId = Wire.get(msg.oid, "")
            if (StringUtils.isEmpty(model.orderId)) {
                return
            }
            model.timestamp = Wire.get(msg.timestamp, OrderRealtimeFeeReqV2.DEFAULT_TIMESTAMP)
            val plutusData = Wire.get(msg.plutus_data, "")
            // The cache is written before the fee is parsed, so a push whose fee fails to parse
            // still leaves its plutus data stored.
            OrderCache.instance.put(model.orderId, plutusData)
            var fee = Wire.get(msg.total_fee, "")
            if (StringUtils.isEmpty(fee)) {
                fee = "0"
            }
            model.totalFee = fee

            AppLogger.getInstance().info("ChargeMsgDiPushListener ->  getFee >>tottal= " + model.totalFee + " , OrderID=  " + model.orderId)
            model.fee = fee.toDouble()

            ChargeFeeManager.dispatch(model)

        } catch (e: Exception) {
            AppLogger.getInstance().error("ChargeMsgDiPushListener -> failed to parse realtime fee. ", e)
        }


    }

}
