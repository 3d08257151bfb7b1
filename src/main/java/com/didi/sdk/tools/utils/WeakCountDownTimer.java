/*
 * Forwards CountDownTimer ticks and the finish to a TimerCallback held only through a weak
 * reference, so the timer does not keep the listener from being collected.
 */
package com.didi.sdk.tools.utils;

import android.os.CountDownTimer;

import java.lang.ref.WeakReference;

public class WeakCountDownTimer extends CountDownTimer {
    /**
     * Once the listener has been collected, get returns null and events are dropped silently,
     * while the timer itself runs on until it finishes or is cancelled.
     */
    WeakReference<TimerCallback> listenerRef;

    public WeakCountDownTimer(long millisInFuture, long countDownInterval, TimerCallback listener) {
        super(millisInFuture, countDownInterval);
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TimerCallback listener = listenerRef.get();
        if (listener != null) {
            listener.onTick2(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        TimerCallback listener = listenerRef.get();
        if (listener != null) {
            listener.onFinish2();
        }
    }

    public interface TimerCallback {
        void onTick2(long millisUntilFinished);

        void onFinish2();
    }
}
