/*
 * One shared instance owns at most one AudioRecord and one reader thread at a time. startRecord
 * opens the microphone and starts the thread. stopRecord only clears recordThread; the thread
 * notices on its next loop check, then stops and releases the recorder itself. Consumers register
 * through the provider interface and are called on the reader thread.
 */
package com.didi.sdk.audiorecorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.didi.sdk.audiorecorder.helper.recorder.Supporter;
import com.didi.sdk.business.api.AppLogger;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The app's microphone recorder: while recording, a thread reads 16 kHz mono 16-bit PCM from Android's
 * AudioRecord in 20 ms frames and feeds each frame to the added consumers.
 */
public class AudioRecordManager implements Supporter.Pcm16kProvider {

    private static final String TAG = "AudioRecordManager";
    private static final int SAMPLE_RATE = 16000;
    /**
     * 640 bytes is 320 samples of 16 bits, which at 16000 samples a second is 20 ms.
     */
    private static final int FRAME_BYTES = 640;
    private static final AudioRecordManager INSTANCE = new AudioRecordManager();

    private final Set<Supporter.Pcm16kConsumer> consumers = new CopyOnWriteArraySet<>();
    /**
     * The thread that owns the current recording. The reader loop runs only while this points at
     * it, which is how stopRecord ends it and how a restart retires an older thread.
     */
    private volatile Thread recordThread;

    public static AudioRecordManager get() {
        return INSTANCE;
    }

    public boolean isRecording() {
        return recordThread != null;
    }

    public synchronized void startRecord() {
        if (recordThread != null) {
            return;
        }
        int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // The buffer holds at least four frames, 2560 bytes, unless the device minimum is larger.
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, FRAME_BYTES * 4));
        // A recorder that failed to initialise is released, and the method returns with recording
        // still off.
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            AppLogger.getInstance().error(TAG, "microphone unavailable");
            record.release();
            return;
        }
        record.startRecording();
        Thread thread = new Thread(() -> readFrames(record), TAG);
        // Set before start, so the new thread's first loop check already finds itself current.
        recordThread = thread;
        thread.start();
    }

    /**
     * Returns at once; the reader may still be in a blocking read or feeding consumers, and it
     * releases the recorder only after leaving the loop.
     */
    public synchronized void stopRecord() {
        recordThread = null;
    }

    private void readFrames(AudioRecord record) {
        try {
            while (recordThread == Thread.currentThread()) {
                // A new array for every frame, so consumers can keep the buffer they were given.
                byte[] frame = new byte[FRAME_BYTES];
                // read may return fewer than 640 bytes; consumers get the count as length and must
                // not read past it.
                int read = record.read(frame, 0, FRAME_BYTES);
                if (read < 0) {
                    AppLogger.getInstance().error(TAG, "read failed: " + read);
                    break;
                }
                // The copy-on-write set lets consumers be added or removed during the loop without
                // disturbing this iteration.
                for (Supporter.Pcm16kConsumer consumer : consumers) {
                    consumer.onPcm16kFeed(frame, read);
                }
            }
        } finally {
            synchronized (this) {
                // Clears the field only if no newer recording replaced this thread, so an old
                // thread ending after a restart cannot switch off the new one.
                if (recordThread == Thread.currentThread()) {
                    recordThread = null;
                }
            }
            record.stop();
            record.release();
        }
    }

    @Override
    public void addPcm16kConsumer(Supporter.Pcm16kConsumer consumer) {
        // The set ignores duplicates, so a consumer gets setPcm16kProvider once until it is
        // removed.
        if (consumers.add(consumer)) {
            consumer.setPcm16kProvider(this);
        }
    }

    @Override
    public void removePcm16kConsumer(Supporter.Pcm16kConsumer consumer) {
        consumers.remove(consumer);
    }
}
