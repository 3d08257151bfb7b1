/*
 * One engine, built under a lock on first use with the application context, serves every call.
 * play drops empty text, then any tag already seen, and only then speaks; speak is play with no
 * listener, id or tag.
 */
package com.didi.sdk.business.api;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Speaks texts to the driver through Android's text-to-speech. A mode of 0 drops what is queued
 * (TextToSpeech.QUEUE_FLUSH), 1 queues after it (QUEUE_ADD). A text played with a deduplication tag is spoken
 * once per tag.
 */
public class VoiceBroadcaster {

    private static final String TAG = "VoiceBroadcaster";
    private static final VoiceBroadcaster INSTANCE = new VoiceBroadcaster();

    /**
     * Tags are never cleared here, so a tag blocks its text for the life of the process.
     */
    private final Set<String> playedTags = ConcurrentHashMap.newKeySet();
    private TextToSpeech tts;

    public static VoiceBroadcaster getInstance() {
        return INSTANCE;
    }

    /**
     * Needs ContextProviderService initialised first, since the engine is built with its
     * application context.
     */
    private synchronized TextToSpeech tts() {
        if (tts == null) {
            tts = new TextToSpeech(ContextProviderService.getInstance().getAppContext(),
                    status -> AppLogger.getInstance().info(TAG, "engine status " + status));
        }
        return tts;
    }

    public void speak(String text, int mode) {
        play(text, mode, null, null, null);
    }

    public void play(String text, Integer mode, UtteranceProgressListener listener, String messageId,
            String deduplicationTag) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The tag is recorded before speaking, so it counts as played even if the engine fails;
        // empty text returns earlier and leaves its tag unused, and a null or empty tag always
        // speaks.
        if (!TextUtils.isEmpty(deduplicationTag) && !playedTags.add(deduplicationTag)) {
            AppLogger.getInstance().info(TAG, "already played " + deduplicationTag);
            return;
        }
        TextToSpeech engine = tts();
        if (listener != null) {
            // Set on the shared engine, so it stays for later utterances until another call
            // replaces it.
            engine.setOnUtteranceProgressListener(listener);
        }
        AppLogger.getInstance().info(TAG, "speak " + text);
        // A null mode queues after pending speech; the message id names the utterance for the
        // progress listener.
        engine.speak(text, mode == null ? TextToSpeech.QUEUE_ADD : mode, null, messageId);
    }
}
