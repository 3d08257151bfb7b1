/*
 * A process-wide, thread-safe map from order id to the latest fee data string. A later put for the
 * same id replaces the earlier value, and nothing here removes entries.
 */
package com.peltelin.driver.order_serving.serving.ordercache

import java.util.concurrent.ConcurrentHashMap

/**
 * The fee data (plutus data) last pushed for each order in service, by order id.
 */
class OrderCache private constructor() {

    private val plutusData = ConcurrentHashMap<String, String>()

    fun put(orderId: String?, data: String?) {
        // ConcurrentHashMap rejects null keys and null values, so a call with either one null is
        // skipped and any old entry stays.
        if (orderId != null && data != null) {
            plutusData[orderId] = data
        }
    }

    fun get(orderId: String?): String? = orderId?.let { plutusData[it] }

    companion object {
        @JvmStatic
        val instance = OrderCache()
    }
}
