/*
 * Gives callers one entry point for building recognition tasks and audio sources and for driving
 * tasks. Each perform method takes a nullable task and does nothing when it is null, so callers
 * can pass a task that was never created. createAudioSource may return null when no record buffer
 * can be made.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.recognition.AssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.recognition.AssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.recognition.IVoiceDataSource
import com.peltelin.driver.order_serving.voiceassistant.recognition.RecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.task.AssistantRecognizeTaskImpl

object VoiceAssistantHelper {
    const val TAG = "VoiceAssistantHelper -> "


    fun createAssistantRecognizeTask(callback: AssistantRecognizeCallback): AssistantRecognizeTask {
        // The callback goes into AssistantRecognizeTaskImpl, and its build result is what callers
        // get back.
        return AssistantRecognizeTaskImpl(callback).build()
    }

    fun createAudioSource(): IVoiceDataSource? {
        return DefaultAudioSource.create()
    }

    fun performCancelTask(task: RecognizeTask?, needCallback: Boolean) {
        task?.cancelRecognizeTask(needCallback)
    }

    fun performRelease(task: RecognizeTask?) {
        task?.release()
    }

    fun performStartAsr(task: AssistantRecognizeTask?, timestamp: Long, processId: String?, priority: Int, recognizeTime: Int, robotId: Int, recognitionList: List<String>?) {
        task?.startAsr(timestamp, processId, priority, recognizeTime, robotId, recognitionList)
    }

}
