/*
 * Plays message audio from URLs through one shared player whose methods are synchronized, so calls
 * from different threads do not interleave. init has to run first; it keeps the application
 * context, so no activity is held. play checks the URL and the tag, may stop the current player,
 * and then prepares a new MediaPlayer asynchronously. That player starts itself once prepared and
 * releases itself when done.
 */
package com.didi.sdk.foundation.msg_audio_player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.didi.sdk.business.api.AppLogger;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plays the audio of messages with Android's MediaPlayer. An operation of 0 stops what is playing first; an
 * audio played with a deduplication tag is played once per tag.
 */
public class AudioPlayer {

    private static final String TAG = "AudioPlayer";
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    /**
     * A concurrent set of the tags already played; the shown code only adds to it, so a tag stays
     * blocked for the life of the process.
     */
    private final Set<String> playedTags = ConcurrentHashMap.newKeySet();
    private Context context;
    private MediaPlayer current;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        this.context = context.getApplicationContext();
        AppLogger.getInstance().info(TAG, "ready");
    }

    public synchronized void play(String url, String messageId, Integer operation, String deduplicationTag) {
        if (context == null || TextUtils.isEmpty(url)) {
            AppLogger.getInstance().error(TAG, "cannot play " + url);
            return;
        }
        // add returns false for a tag already in the set, which skips the play; the tag is
        // recorded before playback, so a play that then fails still uses up its tag.
        if (!TextUtils.isEmpty(deduplicationTag) && !playedTags.add(deduplicationTag)) {
            AppLogger.getInstance().info(TAG, "already played " + deduplicationTag);
            return;
        }
        // operation has to be exactly 0 to stop the current audio; null or any other value lets
        // the new audio play alongside it.
        if (current != null && operation != null && operation == 0) {
            current.release();
            current = null;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(context, Uri.parse(url));
            // prepareAsync returns at once; the prepared listener starts playback when the source
            // is ready, and the completion listener frees the player.
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepareAsync();
            current = player;
            AppLogger.getInstance().info(TAG, "play " + messageId + " " + url);
        } catch (IOException | RuntimeException e) {
            player.release();
            AppLogger.getInstance().error(TAG, "cannot play " + url, e);
        }
    }
}
