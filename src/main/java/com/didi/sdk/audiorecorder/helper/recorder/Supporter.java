/*
 * Defines the 16 kHz PCM stream contract: a provider registers consumers and pushes each audio
 * frame to all of them.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

/** The two sides of the recorder's 16 kHz PCM stream. */
public interface Supporter {

    /** Receives each PCM frame that its provider reads. */
    interface Pcm16kConsumer {

        /**
         * data can be longer than length; only the first length bytes hold audio.
         */
        void onPcm16kFeed(byte[] data, int length);

        /** The provider that this consumer was added to. */
        void setPcm16kProvider(Pcm16kProvider provider);
    }

    /** Feeds PCM frames to the consumers added to it. */
    interface Pcm16kProvider {

        void addPcm16kConsumer(Pcm16kConsumer consumer);

        void removePcm16kConsumer(Pcm16kConsumer consumer);
    }
}
