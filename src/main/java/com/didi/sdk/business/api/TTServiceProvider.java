/*
 * playTts returns the task id that cancelTtsTask takes to stop that speech.
 */
package com.didi.sdk.business.api;

/** Speech playback. */
public interface TTServiceProvider {

    int playTts(byte[] voiceData, int priority, Listener listener, String msgId, String extInfo);

    void cancelTtsTask(int taskId);

    /** Given with each speech. */
    interface Listener {
    }
}
