/*
 * Declares the three calls a recognition task needs from an audio source; nothing here fixes the
 * frame size or the wait time.
 */
package com.peltelin.driver.order_serving.voiceassistant.recognition

/**
 * A source of 16 kHz PCM frames for recognition: started, read frame by frame, then stopped.
 */
interface IVoiceDataSource {

    fun start()

    fun stop()

    /**
     * The next frame, or null when none came in time.
     */
    fun fetchPcm16kVoiceFrame(): ByteArray?
}
