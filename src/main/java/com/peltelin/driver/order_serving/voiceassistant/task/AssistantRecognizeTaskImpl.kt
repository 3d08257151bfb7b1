/*
 * Puts PcmSendTask behind the AssistantRecognizeTask interface. startAsr logs the process and
 * robot ids and then starts sending. cancelRecognizeTask stops the data source and may then notify
 * the callback. release hands over to the base class's teardown.
 */
package com.peltelin.driver.order_serving.voiceassistant.task

import com.didi.sdk.business.api.AppLogger
import com.peltelin.driver.order_serving.voiceassistant.VoiceAssistantHelper
import com.peltelin.driver.order_serving.voiceassistant.recognition.AssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.recognition.AssistantRecognizeTask

/**
 * The voice assistant's recognition task: startAsr streams the recorder's frames to the speech server
 * until the task is cancelled or released.
 */
class AssistantRecognizeTaskImpl(private val callback: AssistantRecognizeCallback) : PcmSendTask(),
    AssistantRecognizeTask {

    /**
     * Returns this same object, since init does no setup of its own.
     */
    fun build(): AssistantRecognizeTask = init()

    override fun init(): AssistantRecognizeTask = this

    override fun startAsr(timestamp: Long, processId: String?, priority: Int, recognizeTime: Int, robotId: Int, recognitionList: List<String?>?) {
        AppLogger.getInstance().log(VoiceAssistantHelper.TAG, "startAsr processId=$processId robotId=$robotId")
        startSendData()
    }

    override fun cancelRecognizeTask(needCallback: Boolean) {
        stopDataSrc()
        // The callback runs only when the caller asks for it, and only after the data source has
        // been stopped.
        if (needCallback) {
            callback.onRecognizeCancel()
        }
    }

    override fun release() {
        onDestroyTask()
    }
}
