/*
 * Each playTts takes a fresh id from an atomic counter, copies the bytes into a static AudioTrack,
 * records the track in a concurrent map under that id and starts it. A marker at the last frame
 * calls cancelTtsTask when playback ends, and callers use the same method to stop early; whichever
 * comes first removes the entry and releases the track.
 */
package com.didi.sdk.business.api;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Plays speech that arrives as voice data: 16 kHz mono 16-bit PCM, the format of the app's recorder. Each
 * speech is a task with its own id, which stops it; a finished task lets its player go.
 */
public class TTService implements TTServiceProvider {

    private static final String TAG = "TTService";
    private static final int SAMPLE_RATE = 16000;
    private static final TTService INSTANCE = new TTService();

    private final AtomicInteger ids = new AtomicInteger();
    private final Map<Integer, AudioTrack> tasks = new ConcurrentHashMap<>();

    public static TTService getInstance() {
        return INSTANCE;
    }

    @Override
    public int playTts(byte[] voiceData, int priority, Listener listener, String msgId, String extInfo) {
        // An id is taken even for empty data, so ids stay unique and rising; such an id maps to no
        // track, and cancelling it does nothing.
        int taskId = ids.incrementAndGet();
        if (voiceData.length == 0) {
            AppLogger.getInstance().info(TAG, "task " + taskId + " has no voice data for " + msgId);
            return taskId;
        }
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(voiceData.length, 2), AudioTrack.MODE_STATIC);
        track.write(voiceData, 0, voiceData.length);
        // Stored before play, so the end marker always finds the entry.
        tasks.put(taskId, track);
        // Markers count 2-byte frames: 32000 bytes are 16000 frames, one second at 16 kHz, so the
        // marker fires at frame 16000; the floor of 1 covers a 1-byte clip.
        track.setNotificationMarkerPosition(Math.max(voiceData.length / 2, 1));
        track.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
            @Override
            public void onMarkerReached(AudioTrack finished) {
                cancelTtsTask(taskId);
            }

            @Override
            public void onPeriodicNotification(AudioTrack playing) {
            }
        });
        track.play();
        AppLogger.getInstance().info(TAG, "task " + taskId + " plays " + msgId + " (" + voiceData.length
                + " bytes, priority " + priority + ")");
        return taskId;
    }

    @Override
    public void cancelTtsTask(int taskId) {
        // remove is atomic, so if the marker and a caller cancel together only one of them stops
        // and releases the track.
        AudioTrack track = tasks.remove(taskId);
        if (track != null) {
            track.stop();
            track.release();
            AppLogger.getInstance().info(TAG, "task " + taskId + " cancelled");
        }
    }
}
