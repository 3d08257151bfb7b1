/*
 * Logs every result. It shows the body only for a non-zero code, a non-null context and a
 * non-empty body.
 */
package com.peltelin.driver.msg_new.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.didi.sdk.business.api.AppLogger;
import com.didi.sdk.foundation.net.NetMessage;

/** Handles the result of a message-center request: it is logged, and a failure's message is shown. */
public final class MsgNewHandler {

    private MsgNewHandler() {
    }

    public static void handle(Context context, int status, int code, int requestId, NetMessage netMessage) {
        AppLogger.getInstance().info("MsgNewHandler", "request " + requestId + " status " + status + " code " + code);
        // A code of 0 counts as success and shows nothing.
        if (code != 0 && context != null && netMessage != null && !TextUtils.isEmpty(netMessage.body)) {
            // Posting to the main looper lets handle be called from any thread, since a Toast
            // needs a Looper thread.
            new Handler(Looper.getMainLooper()).post(
                    () -> Toast.makeText(context, netMessage.body, Toast.LENGTH_SHORT).show());
        }
    }
}
