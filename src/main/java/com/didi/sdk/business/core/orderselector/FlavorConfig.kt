/*
 * Supplies the order list tabs, which here are only the HH_SELECTOR tab.
 */
package com.didi.sdk.business.core.orderselector

import com.didi.sdk.business.core.orderselector.constants.OrderTabType

class FlavorConfig {

    companion object {
        /**
         * 获取订单列表Tab。
         */
        fun getTabs(): List<OrderTabType> = listOf(OrderTabType.HH_SELECTOR)
    }
}
