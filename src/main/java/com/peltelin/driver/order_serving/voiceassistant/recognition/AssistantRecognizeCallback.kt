package com.peltelin.driver.order_serving.voiceassistant.recognition

/**
 * Told about the voice assistant's recognition task.
 */
interface AssistantRecognizeCallback {

    /**
     * The task was cancelled by a caller that asked to be told.
     */
    fun onRecognizeCancel()
}
