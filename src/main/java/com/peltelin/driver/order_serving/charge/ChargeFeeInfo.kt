/*
 * A mutable holder for one order's live fee. Every field starts null except fee, which starts at
 * 0.0.
 */
package com.peltelin.driver.order_serving.charge

/**
 * The real-time fee of an order in service.
 */
class ChargeFeeInfo {
    var orderId: String? = null
    var timestamp: Long? = null
    var totalFee: String? = null
    var fee: Double = 0.0
}
