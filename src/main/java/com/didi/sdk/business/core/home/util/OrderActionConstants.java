/*
 * Defines string constants named as order actions, such as grab, status change, cancel, finish,
 * loading and safety dialog events, plus a current order id key. Every value is lower-case words
 * joined by underscores except ACTION_GET_DAY_INFO, whose value uses dots, so matching it needs
 * that exact dotted form.
 */
package com.didi.sdk.business.core.home.util;

public interface OrderActionConstants {
    String ACTION_ORDER_GRAB_SUCCESS = "action_order_grab_success";
    String ACTION_ORDER_STATUS_ERROR = "action_order_status_error";
    String ACTION_ORDER_STATUS_DELETE = "action_order_status_delete";
    String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";
    String ACTION_SHOW_ORDER_SAFETY_DIALOG = "action_show_order_safety_dialog";
    String ACTION_END_CHARGE_SUCCESS = "action_end_charge_success";
    String ACTION_ORDER_STATUS_PRE_CHANGED = "action_order_status_pre_changed";
    String ACTION_CANCEL_TRIP = "action_cancel_trip";
    String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";
    String ACTION_WALK_ORDER_MODIFY_BY_SERVICE = "action_walk_order_modify_by_service";
    String ACTION_ORDER_STATE_LOADING = "action_order_state_loading";
    String ACTION_SHOW_ORDER_SAFETY_TIPS = "action_show_order_safety_tips";
    String ACTION_GET_DAY_INFO = "action.get.dayinfo";

    String CURRENT_OID = "current_oid";
    String ACTION_HIDDEN_ORDER_SAFETY_DIALOG = "action_hidden_order_safety_dialog";
}
