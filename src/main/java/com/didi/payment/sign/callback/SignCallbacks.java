/*
 * Groups the two callback contracts of the signing flow: SignListener receives the outcomes of
 * channel selection, signing and auto-pay setup, while ViewCallback lets the flow drive its UI and
 * reach an Android activity and context.
 */
package com.didi.payment.sign.callback;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.sign.sdk.sign.SignResult;
import com.didi.payment.sign.server.bean.AutoPayInfo;
import com.didi.payment.sign.server.bean.SignInfo;
import com.didi.payment.sign.server.bean.SignStatus;

public interface SignCallbacks {

    /**
     * 签约监听
     */
    interface SignListener {
        /**
         * 渠道选择成功
         */
        void onSignChannelSelected(SignResult result);

        /**
         * 签约成功
         */
        void onSignSuccess(SignInfo result, int channelId);

        /**
         * 签约失败
         */
        void onSignFailed(int channelId);

        /**
         * 签约取消
         */
        void onSignCancelled(int channelId);

        /**
         * Auto-pay failure is reported apart from signing failure but is keyed by the same integer
         * channel id.
         */
        void onAutoPayFailed(int channelId);

        void onAutoPaySet(AutoPayInfo result, boolean setSucc);
    }

    interface ViewCallback {
        void setButtonEnabled(String text, boolean clickable);
        void setButtonText(String text);
        void showLoading(String message);
        void hideLoading();
        void showToast(String text);
        void onStatusChanged(SignStatus status);
        /**
         * Unlike the listener methods, which take the channel id as an int, this one takes it as a
         * String.
         */
        void startPage(String channelId);
        FragmentActivity getActivity();
        Context getContext();
    }
}
