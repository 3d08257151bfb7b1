package com.xiaoju.didispeech.client;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the speech SDK's client of the speech-recognition server (outside SDK and server; not
 * rebuilt). It takes the PCM that the app streams and counts it, so a run can see what reached the server.
 */
public final class DriverSpeechServer {

    private static final String TAG = "DriverSpeechServer";
    private static DriverSpeechServer instance;

    private long receivedBytes;

    private DriverSpeechServer() {
    }

    public static synchronized DriverSpeechServer getInstance(Context context) {
        if (instance == null) {
            instance = new DriverSpeechServer();
        }
        return instance;
    }

    public synchronized void sendPcmData(byte[] data, int length) {
        receivedBytes += length;
        Log.d(TAG, "pcm " + length + " bytes, " + receivedBytes + " in all");
    }

    /** The PCM bytes sent so far. */
    public synchronized long getReceivedBytes() {
        return receivedBytes;
    }
}
