/*
 * Buffers 16 kHz PCM chunks pushed by the shared recorder so a reader can pull them one at a time.
 * create returns an instance only while recording is active. start registers the buffer as a
 * consumer, after which onPcm16kFeed appends each chunk to an unbounded deque. getFrame hands
 * chunks out in arrival order, and stop unregisters the buffer and discards whatever was not read.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.audiorecorder.AudioRecordManager
import com.didi.sdk.audiorecorder.helper.recorder.Supporter
import com.didi.sdk.business.api.AppLogger
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class RecordDataBuffer private constructor() : Supporter.Pcm16kConsumer {
    /**
     * Written by the recorder callback and drained by getFrame; the blocking deque handles the
     * hand-off between the two sides.
     */
    private val mCache: LinkedBlockingDeque<ByteArray> = LinkedBlockingDeque()
    private val mStartedFlag = AtomicBoolean(false)

    companion object {
        fun create(): RecordDataBuffer? {
            return if (AudioRecordManager.get().isRecording) {
                RecordDataBuffer()
            } else {
                null
            }
        }
    }

    /**
     * Returns null when the buffer is not started, when no chunk arrives within one second, or
     * when the wait is interrupted, so a null does not by itself mean recording has ended.
     */
    fun getFrame(): ByteArray? {
        return if (mStartedFlag.get()) {
            try {
                mCache.poll(1_000, TimeUnit.MILLISECONDS)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    override fun onPcm16kFeed(bytes: ByteArray, length: Int) {
        mCache.add(bytes)
    }

    override fun setPcm16kProvider(pcm16kProvider: Supporter.Pcm16kProvider) {

    }

    fun start() {
        if (mStartedFlag.get()) {
            return
        }
        // Clearing before registering drops chunks left from an earlier session.
        mCache.clear()
        AppLogger.getInstance()
            .log(VoiceAssistantHelper.TAG, "DefaultAudioSource -> RecordDataBuffer start")
        mStartedFlag.set(true)
        AudioRecordManager.get().addPcm16kConsumer(this)

    }

    fun stop() {
        if (!mStartedFlag.get()) {
            return
        }
        AppLogger.getInstance()
            .log(VoiceAssistantHelper.TAG, "DefaultAudioSource -> RecordDataBuffer stop")
        mStartedFlag.set(false)
        AudioRecordManager.get().removePcm16kConsumer(this)
        // Clearing after unregistering drops chunks that arrived before removal took effect.
        mCache.clear()
    }
}
