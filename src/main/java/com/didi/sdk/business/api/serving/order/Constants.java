/*
 * String keys grouped by purpose: OrderParams holds names for order data fields and OrderActions
 * holds action names.
 */
package com.didi.sdk.business.api.serving.order;

public interface Constants {
    /**
     * Keys exists only to nest the two groups; it declares no values of its own.
     */
    interface Keys {
        interface OrderParams {
            /**
             * Each value in this group is distinct, so no two parameters share a key.
             */
            String orderId = "params_oid";
            String travelId = "params_travel_id";
            String orderState = "o_state";
            String payStatus = "params_pay_status";

            /**
             * 订单ID特殊商业线标识
             */
            String orderBusinessId = "order_business_id";
            String passengerId = "order_passenger_id";
            String orderPreFinished = "isOrderPreFinished";
            String paramsData = "params_data";
            String imProductId = "im_product_id";
        }

        interface OrderActions {
            String actionOrderCancelByPassenger = "action_order_cancel_by_passenger";
            String actionOrderServingActivityFinished = "action_order_serving_activity_finished";
            String actionOrderCanceledByDriver = "action_order_canceled_by_driver";
            String actionOrderFinishSuccess = "action_order_finish_success";
            String actionOrderStatusError = "action_order_status_error";
            String actionOrderStatusChanged = "action_order_status_changed";
            /**
             * This value alone is in upper case, so any exact string match has to use that case.
             */
            String actionGetPayment = "ACTION_GET_PAYMENT";
        }
    }
}
