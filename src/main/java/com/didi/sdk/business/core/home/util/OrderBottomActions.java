/*
 * Defines three action name strings for an order bottom click and for cancellation by driver or by
 * passenger.
 */
package com.didi.sdk.business.core.home.util;

public interface OrderBottomActions {
    String ACTION_ORDER_BOTTOM_CLICK = "action_order_bottom_click";
    String ACTION_ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
    String ACTION_ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
}
