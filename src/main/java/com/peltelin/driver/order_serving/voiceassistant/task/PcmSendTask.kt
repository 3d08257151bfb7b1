/*
 * Pulls PCM frames from a voice data source on an IO coroutine and forwards each one to the speech
 * server. startSendData launches a single loop. startDataSrc busy-waits for recording, then
 * creates and starts a source, and the loop calls it again after repeated empty fetches.
 * stopDataSrc nulls the source, which ends the loop at its next check. onDestroyTask does the same
 * and also cancels the scope.
 */
package com.peltelin.driver.order_serving.voiceassistant.task

import com.didi.sdk.audiorecorder.AudioRecordManager
import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.ContextProviderService
import com.peltelin.driver.order_serving.voiceassistant.VoiceAssistantHelper
import com.peltelin.driver.order_serving.voiceassistant.recognition.IVoiceDataSource
import com.xiaoju.didispeech.client.DriverSpeechServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

open class PcmSendTask {

    private val MAX_RETRY_COUNT = 100
    private var mRetryCount = 0
    private var mVoiceDataSrc: IVoiceDataSource? = null
    private val mCoroutineScope = CoroutineScope(Dispatchers.IO)
    private var mSendJob: Job? = null

    @Synchronized
    fun startSendData() {
        // Repeated calls launch at most one loop, and @Synchronized keeps two callers from passing
        // this check at the same time.
        if (mVoiceDataSrc != null || mSendJob?.isActive == true) {
            return
        }
        AppLogger.getInstance().log(VoiceAssistantHelper.TAG, "PcmSendTask -> startSendData")
        mSendJob = mCoroutineScope.launch {
            startDataSrc()
            // Ends when the scope is cancelled or stopDataSrc has set mVoiceDataSrc to null; the
            // stopDataSrc call after the loop then releases whatever source remains.
            while (isActive && mVoiceDataSrc != null) {
                val frame = mVoiceDataSrc?.fetchPcm16kVoiceFrame()
                if (frame != null) {
                    try {
                        DriverSpeechServer.getInstance(ContextProviderService.getInstance().context)
                            .sendPcmData(frame, frame.size)
                    } catch (e: Exception) {
                        // A failed send is only printed, and the loop moves on to the next frame.
                        e.printStackTrace()
                    }
                } else {
                    // Tolerate empty frames up to MAX_RETRY_COUNT times, then restart the source
                    if (mRetryCount < MAX_RETRY_COUNT) {
                        // mRetryCount is not reset when a frame is delivered, so the restart comes
                        // after 100 null fetches in total since the last source start, not 100 in
                        // a row.
                        mRetryCount++
                    } else {
                        // Stops the current source, waits for a new one and resets mRetryCount to
                        // 0.
                        startDataSrc()
                    }
                }
            }
            stopDataSrc()
        }
    }

    private fun startDataSrc() {
        AppLogger.getInstance().log(VoiceAssistantHelper.TAG, "PcmSendTask -> startDataSrc")
        // Releases any previous source before a new one is created.
        stopDataSrc()
        // Wait until recording is running so that a source can be created
        while (mCoroutineScope.isActive && mVoiceDataSrc == null) {
            if (AudioRecordManager.get().isRecording) {
                mVoiceDataSrc = VoiceAssistantHelper.createAudioSource()
            }
        }
        mVoiceDataSrc?.start()
        mRetryCount = 0
    }

    fun stopDataSrc() {
        AppLogger.getInstance().log(VoiceAssistantHelper.TAG, "PcmSendTask -> stopDataSrc")
        mVoiceDataSrc?.stop()

        // Setting null also makes the send loop's condition false.
        mVoiceDataSrc = null
    }

    fun onDestroyTask() {
        AppLogger.getInstance().log(VoiceAssistantHelper.TAG, "PcmSendTask -> onDestroyTask")
        stopDataSrc()
        mCoroutineScope.cancel()
    }
}
