/*
 * Checks the recording path of the voice assistant, with Robolectric's ShadowAudioRecord fed by a
 * fake source. RecordDataBuffer can be created only once AudioRecordManager is recording, and it
 * hands out frames only between its start and stop. VoiceAssistantHelper builds an audio source on
 * the same basis. A recognize task started through performStartAsr streams frames to
 * DriverSpeechServer until cancelled, and the cancel reaches its callback once. Card show tracking
 * is checked against the recorded events.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.audiorecorder.AudioRecordManager
import com.didi.sdk.business.api.ContextProviderService
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.order_serving.voiceassistant.recognition.AssistantRecognizeCallback
import com.xiaoju.didispeech.client.DriverSpeechServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAudioRecord

@RunWith(RobolectricTestRunner::class)
class VoiceAssistantTest {

    @Before
    fun setUp() {
        ContextProviderService.getInstance().init(RuntimeEnvironment.getApplication())
        // The microphone gives 20 ms frames of the byte 7.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                // The sleep makes every read take at least 20 ms, which paces how fast frames
                // accumulate.
                Thread.sleep(20)
                audioData.fill(7, offsetInBytes, offsetInBytes + sizeInBytes)
                return sizeInBytes
            }
        })
    }

    @After
    fun tearDown() = AudioRecordManager.get().stopRecord()

    @Test
    fun theBufferGivesTheRecordersFramesOnlyWhileStarted() {
        // No buffer can be created while the recorder is not running.
        assertNull(RecordDataBuffer.create())
        AudioRecordManager.get().startRecord()
        val buffer = RecordDataBuffer.create()!!
        // A buffer that is created but not yet started gives no frame.
        assertNull(buffer.getFrame())
        buffer.start()
        // The frame is 640 bytes, all 7, matching what the shadow source wrote.
        assertArrayEquals(ByteArray(640) { 7 }, buffer.getFrame())
        buffer.stop()
        assertNull(buffer.getFrame())

        val source = VoiceAssistantHelper.createAudioSource()!!
        source.start()
        assertNotNull(source.fetchPcm16kVoiceFrame())
        source.stop()
    }

    @Test
    fun theRecognizeTaskSendsFramesToTheSpeechServerUntilCancelled() {
        val server = DriverSpeechServer.getInstance(RuntimeEnvironment.getApplication())
        val before = server.receivedBytes
        var cancelled = 0
        val task = VoiceAssistantHelper.createAssistantRecognizeTask(object : AssistantRecognizeCallback {
            override fun onRecognizeCancel() {
                cancelled++
            }
        })
        VoiceAssistantHelper.performStartAsr(task, 1L, "p1", 0, 10, 2, null)
        AudioRecordManager.get().startRecord()
        val end = System.currentTimeMillis() + 5000
        // Waits up to five seconds for three 640-byte frames beyond the count read before the task
        // started. The server comes from getInstance, so its counter need not start at zero.
        while (server.receivedBytes < before + 640 * 3 && System.currentTimeMillis() < end) {
            Thread.sleep(10)
        }
        assertTrue(server.receivedBytes >= before + 640 * 3)
        VoiceAssistantHelper.performCancelTask(task, true)
        VoiceAssistantHelper.performRelease(task)
        // Cancelling with true reaches onRecognizeCancel exactly once, and releasing afterwards
        // does not call it again.
        assertEquals(1, cancelled)
    }

    @Test
    fun theCardShowIsTracked() {
        // Cleared first so only the events from this test are counted.
        OmegaSDK.clearTrackedEvents()
        VoiceAssistantOmegaUtil.voiceAssistantCardShow("o1")
        VoiceAssistantOmegaUtil.voiceAssistantCardShow(null)
        assertEquals(listOf("hh_voice_assistant_card_sw", "hh_voice_assistant_card_sw"), OmegaSDK.getTrackedEvents().map { it.eventId })
        // A null order id still sends the event, but with no order_id attribute.
        assertEquals(listOf(mapOf("order_id" to "o1"), emptyMap<String, Any>()), OmegaSDK.getTrackedEvents().map { it.allAttrs })
    }
}
