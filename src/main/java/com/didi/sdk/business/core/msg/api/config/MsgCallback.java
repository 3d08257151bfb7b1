/*
 * Implemented by the app so the message center can ask whether the car is online or serving an
 * order, and can hand it events, voice requests with text, and audio requests with a URL.
 */
package com.didi.sdk.business.core.msg.api.config;

import org.json.JSONObject;

/** What the message center asks of the app: its state, and to act on a message's event, voice or audio. */
public interface MsgCallback {

    boolean isOnline();

    boolean isOrderServing();

    void onEvent(JSONObject extras);

    /**
     * operation is a boxed Integer, so it can be null.
     */
    void onVoiceRequest(String text, Integer operation, String messageId, String deduplicationTag);

    void onAudioRequest(String audioUrl, String messageId, Integer operation, String deduplicationTag);
}
