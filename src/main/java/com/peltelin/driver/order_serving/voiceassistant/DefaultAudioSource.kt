/*
 * Adapts a RecordDataBuffer to IVoiceDataSource by forwarding start, stop and frame fetches to it.
 * The constructor is private, so instances come only from create, which always sets the buffer
 * before returning.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.recognition.IVoiceDataSource

class DefaultAudioSource private constructor() : IVoiceDataSource {
    companion object {
        /**
         * Returns null when RecordDataBuffer.create yields no buffer.
         */
        fun create(): DefaultAudioSource? {
            val buffer = RecordDataBuffer.create()
            if (buffer != null) {
                return DefaultAudioSource().apply { mVoiceBuffer = buffer }
            }
            return null
        }
    }

    private var mVoiceBuffer: RecordDataBuffer? = null

    override fun start() {
        mVoiceBuffer?.start()
    }

    override fun stop() {
        mVoiceBuffer?.stop()
    }

    /**
     * Frames are handed out exactly as getFrame returns them; there is no conversion or copying
     * here.
     */
    override fun fetchPcm16kVoiceFrame(): ByteArray? {
        return mVoiceBuffer?.getFrame()
    }

}
