/*
 * Counts down a fixed duration on a Handler, calling onTick about once per countDownInterval,
 * onLastTick for a final shorter stretch and onFinish at the end. start fixes a stop time on the
 * elapsedRealtime clock and posts a first tick at once. Each handled tick posts the next until
 * time runs out or cancel sets the cancelled flag. The public methods and the handler lock the
 * timer instance, so the flags and the stop time are read together.
 */
package com.didi.sdk.tools.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class HandlerTimer {
    private final long millisInFuture;
    private final long countDownInterval;
    private long stopTimeInFuture;
    private boolean cancelled = false;
    private boolean running = false;

    public HandlerTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    /**
     * onRunningChanged gets the running value from before the cancel. Removing MSG_TICK drops
     * queued ticks, and the cancelled flag stops a tick that is already waiting on the lock.
     */
    public final synchronized void cancel() {
        onRunningChanged(running);
        cancelled = true;
        running = false;
        handler.removeMessages(MSG_TICK);
    }


    public final synchronized HandlerTimer start() {
        cancelled = false;
        // A zero or negative duration finishes synchronously inside start, with no ticks.
        if (millisInFuture <= 0) {
            running = false;
            onFinish();
            return this;
        }
        running = true;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        return this;
    }

    public boolean isRunning() {
        return running;
    }

    private static final int MSG_TICK = 1;

    // handles counting down
    private final Handler handler = new Handler() {

        // The handler is built without a Looper, so ticks run on the looper of the thread that
        // created the timer.
        @Override
        public void handleMessage(Message msg) {

            synchronized (HandlerTimer.this) {
                if (cancelled) {
                    return;
                }

                final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    running = false;
                    onFinish();
                } else if (millisLeft < countDownInterval) {
                    // last partial interval: report it, then delay until done
                    onLastTick(millisLeft);
                    sendMessageDelayed(obtainMessage(MSG_TICK), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0)
                        delay += countDownInterval;

                    // Example with a 1000 ms interval: if onTick took 2300 ms, delay starts at
                    // -1300 and the loop raises it to -300, then 700, so the next tick falls on
                    // the interval grid.
                    sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                }
            }
        }
    };


    protected abstract void onTick(long millisUntilFinished);

    protected abstract void onFinish();

    public void onLastTick(long millisUntilFinished) {
    }

    /**
     * Called only from cancel in this class.
     */
    protected void onRunningChanged(boolean running) {
    }
}
