/*
 * String constants for tracking: ParamKeys are keys for the parameter map and EventKeys are the
 * event codes that Tracker.trackEvent passes to OmegaSDK as given. Only the string values reach
 * the SDK, so renaming a field leaves reported data alone while editing a value changes what is
 * recorded.
 */
package com.kf.universal.base.tracking;

/**
 * Tracking keys
 */
public class TrackingKeys {

    /**
     * When pay params are stored, Tracker.trackEvent writes carLevel, businessId, orderId,
     * orderStatus and source into every event map, replacing any value a caller put under those
     * keys.
     */
    public static class ParamKeys {

        public static final String carLevel = "carlevel";

        /**
         * Tracker fills this key from payParams.bid.
         */
        public static final String businessId = "business_id";

        public static final String orderId = "order_id";

        public static final String orderStatus = "order_status";

        /**
         * Tracker puts 1 here for prepay orders and payParams.source otherwise, so a prepay order
         * whose source is 3 still reports 1.
         */
        public static final String source = "source";

        /**
         * This key and every key below it are not written by Tracker, so they appear only when a
         * caller puts them in its own map.
         */
        public static final String status = "status";

        public static final String feeTipType = "fee_tip_type";

        public static final String payType = "pay_type";

        public static final String billStatus = "bill_status";

        public static final String payModel = "pay_model";

        public static final String payChannel = "pay_channel";

        public static final String defaultCheckbox = "default_checkbox";

        public static final String type = "type";

        public static final String realnameStatus = "realname_status";

        public static final String realnameName = "realname_name";

        public static final String skuType = "sku_type";

        public static final String skuId = "sku_id";

        public static final String detailId = "detail_id";

        public static final String authorizationStatus = "authorization_status";

        public static final String cashShowStatus = "cash_show_status";

        public static final String contractName = "contract_name";

        public static final String isFullScreen = "is_full_screen";

        /**
         * The field name carries a Key suffix, but the stored key is title.
         */
        public static final String titleKey = "title";

        public static final String scene = "scene";

    }

    /**
     * Constants that describe the events to be tracked
     */
    public static class EventKeys {

        // 充值页面
        public static final String cashierShow = "fin_pay_xzyf_cashier_sw";
        /**
         * Each field ending in Click holds a code ending in _ck and each ending in Show holds one
         * ending in _sw. This group alone uses the fin_pay_xzyf_cashier prefix rather than kf_.
         */
        public static final String cashierPolicySelectClick = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        public static final String cashierContractClick = "fin_pay_xzyf_cashier_contract_ck";
        public static final String cashierContractShow = "fin_pay_xzyf_cashier_contract_sw";

        // 弹窗
        public static final String prePayShow = "kf_bubble_prePay_sw";
        public static final String prePayMonthPayShow = "kf_bubble_prePay_monthPay_sw";
        public static final String prePayOkClick = "kf_bubble_prePay_ok_ck";
        public static final String prePayAgreeClick = "kf_bubble_prePay_agree_ck";
        public static final String prePayItemClick = "kf_bubble_prePay_item_ck";
        public static final String payWayShow = "kf_bubble_payWay_sw";
        public static final String payWayOkClick = "kf_bubble_payWay_ok_ck";
        public static final String payWayItemClick = "kf_bubble_payWay_item_ck";

        // 支付详情
        public static final String goodsIconClick = "kf_pay_goods_icon_ck";
        public static final String goodsTagShow = "kf_pay_goods_tag_sw";
        public static final String payWayClick = "kf_pay_payWay_ck";
        /**
         * Unlike its neighbours, this code ends in neither _sw nor _ck.
         */
        public static final String defaultChannel = "kf_pay_default_channel";
        public static final String payItClick = "kf_pay_payIt_ck";
        public static final String feeWarningClick = "kf_pay_feewarning_ck";
        public static final String feeWarningShow = "kf_pay_feewarning_sw";
        /**
         * The code includes page although the field name does not, and it shares its
         * kf_pay_page_bill stem with payPageBillClick.
         */
        public static final String payBillRefundClick = "kf_pay_page_bill_refund_ck";
        public static final String payBillShow = "kf_pay_bill_sw";
        public static final String economicCardShow = "kf_pay_economic_card_sw";
        public static final String economicCardButtonClick = "kf_pay_economic_card_button_ck";
        public static final String payItSuccessShow = "kf_pay_payIt_success_sw";

        // 账单
        public static final String payPageBillClick = "kf_pay_page_bill_ck";

        // 终点费
        public static final String endPriceExplainClick = "kf_end_price_explain_ck";
        public static final String endPriceExplainShow = "kf_end_price_explain_sw";
        public static final String endPriceQuestionsShow = "kf_end_price_questions_sw";
        public static final String endPriceQuestionsClick = "kf_end_price_questions_ck";

    }

}
