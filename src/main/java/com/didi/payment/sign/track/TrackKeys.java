/*
 * Holds the string constants for analytics tracking: EventKeys are event ids and ParamKeys are
 * parameter names used in an event's map. TrackUtils sends these ids to OmegaSDK. Changing a value
 * changes the name the event is recorded under.
 */
package com.didi.payment.sign.track;

public class TrackKeys {
    /**
     * Each field maps to one event id; the Switch fields end in _sw and the Click fields end in
     * _ck.
     */
    public static class EventKeys {
        public static final String paySignChannelSwitch = "kf_payset_sign_channel_sw";
        public static final String paySignChannelClick = "kf_payset_sign_channel_ck";
        public static final String paySignChannelCloseClick = "kf_payset_sign_channel_close_ck";
        public static final String paySignChannelClosePopupCancelClick
                = "kf_payset_sign_channel_close_popup_cancel_ck";
        public static final String paySignChannelClosePopupConfirmClick
                = "kf_payset_sign_channel_close_popup_confirm_ck";
        public static final String walletPaymentInsuredClick = "tone_p_x_wallet_payment_payment_insured_ck";
        public static final String walletPaymentTravelCardSwitch = "tone_p_x_wallet_payment_travelcard_sw";
        public static final String walletPaymentTravelCardClick = "tone_p_x_wallet_payment_travelcard_ck";
        public static final String walletPaymentRebateSwitch = "tone_p_x_wallet_payment_tehuifanli_sw";
        public static final String walletPaymentRebateClick = "tone_p_x_wallet_payment_tehuifanli_ck";
        public static final String walletPaymentGuideClick = "tone_p_x_wallet_payment_payment_guide_ck";
        /**
         * Of these bind-error ids, TrackUtils.trackErrorCode selects only the WeChat one, for
         * codes 133 and 194, and the Alipay one, for code 134.
         */
        public static final String pay19BindError = "tong_p_x_19pay__bind_error";
        public static final String passwordFreeAlipayBindError = "tong_p_x_password_free_alipay_bind_error";
        public static final String passwordFreeWechatBindError = "tong_p_x_password_free_wechat_bind_error";
        public static final String passwordFreeQqBindError = "tong_p_x_password_free_qq_bind_error";
        public static final String passwordFreeNetbankBindError = "tong_p_x_password_free_netbank_bind_error";
        public static final String autoPayPopupSwitch = "kf_autopay_popup_sw";
        public static final String autoPayPaywayItemClick = "kf_autopay_payway_item_ck";
        public static final String autoPayReturnClick = "kf_autopay_return_bt_ck";
        public static final String autoPayPopupCloseClick = "kf_autopay_popup_close_ck";
    }

    /**
     * TrackUtils.trackEvent fills passengerId and cityId on every call, overwriting any value the
     * caller put under those keys.
     */
    public static class ParamKeys {
        public static final String channelId = "channel_id";
        public static final String cityId = "city_id";
        public static final String btText = "bt_txt";
        public static final String passengerId = "passenger_id";
        public static final String payChannel = "pay_channel";
        public static final String autoPayStatus = "auto_pay_status";
    }
}
