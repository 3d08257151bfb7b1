/*
 * Fixes the calls, not their order: startPay takes a trade id and reports through the given
 * PayCallback's onSuccess or onFailure, and listeners added can be removed again.
 */
package com.didi.sdk.business.api;

/** Payments: opens the payment page for a trade and tells the caller how it ended. */
public interface PayService {

    void setInfoProvider(InfoProvider provider);

    void startPay(String tradeId, int source, String eventName, PayCallback callback);

    void addListener(PayListener listener);

    void removeListener(PayListener listener);

    /** The app's facts that a payment needs. */
    interface InfoProvider {
        String getWxAppId();

        int getTerminal();

        int getCityId();

        int getTheme();
    }

    interface PayCallback {
        void onSuccess();

        void onFailure();
    }

    interface PayListener {
    }
}
