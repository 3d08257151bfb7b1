/*
 * Extends the action, flag and bottom-action constant interfaces, so a reference to this one type
 * reaches all their constants along with its own. Its own strings are parameter and bundle key
 * names, plus two dotted intent-style action names for going to service and to detail.
 */
package com.didi.sdk.business.core.home.util;

public interface OrderPushConstants extends OrderActionConstants, OrderFlagConstants, OrderBottomActions {
    String PARAM_ORDER_CHANGE_OID = "parameter_order_change_oid";
    String ACTION_GO_TO_SERVICE = "driver.intent.action.go.to.service";
    String NEW_ORDER_PARAMS_NEEDED = "new_order_params_needed";
    String PARAM_ORDER_PASSENGER_ID = "order_passenger_id";
    String PARAM_ORDER_CHANGE_STATUS = "parameter_order_change_status";
    String ACTION_GO_TO_DETAIL = "driver.intent.action.go.to.detail";
    String EXTRA_DATA_ORDER_BILL_KEY = "extra_data_order_bill_key";
    String PARAM_ORDER_STATE_LOADING_BUNDLE = "parameter_order_state_loading_bundle";
    String PARAM_RECEIVE_MSG_DATA_BY_PUSH = "parameter_receive_msg_data_by_push";
    String PARAM_STATUS_CHANGED_BUNDLE = "parameter_status_changed_bundle";
}
