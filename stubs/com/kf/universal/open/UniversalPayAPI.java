package com.kf.universal.open;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.kf.universal.open.callback.UniversalPayCallback;
import com.kf.universal.open.param.UniversalPayParams;

/**
 * Stand-in for the payment SDK's entry (outside SDK: billing, not rebuilt). No payment can be made here: every
 * payment answers unpaid (onFailure), unless a test's own call to {@link #setPaidForTest} says otherwise.
 */
public final class UniversalPayAPI {

    private static final String TAG = "UniversalPayAPI";
    private static volatile boolean paid;
    private static volatile UniversalPayParams lastParams;

    private UniversalPayAPI() {
    }

    public static void startPayActivity(FragmentActivity activity, UniversalPayParams params, UniversalPayCallback callback) {
        lastParams = params;
        Log.i(TAG, "pay " + params.outTradeId + " from " + activity.getClass().getName() + ": " + (paid ? "paid" : "unpaid"));
        if (paid) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }

    /** The parameters of the latest payment started. */
    public static UniversalPayParams getLastParams() {
        return lastParams;
    }

    /** For a test's own call only: whether the payments that follow answer paid. */
    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }
}
