/*
 * A one-line hand-off: the AudioPlayer singleton's init receives the application.
 */
package com.peltelin.driver.app.third.audio;

import android.app.Application;

import com.didi.sdk.foundation.msg_audio_player.AudioPlayer;

/** Gives the message audio player the application. */
public final class AudioInitializer {

    private AudioInitializer() {
    }

    public static void init(Application app) {
        AudioPlayer.getInstance().init(app);
    }
}
