/*
 * Adds to the base recognition task contract one call that starts assistant speech recognition.
 */
package com.peltelin.driver.order_serving.voiceassistant.recognition

/**
 * 语音助手的语音识别任务
 */
interface AssistantRecognizeTask : RecognizeTask {

    fun startAsr(timestamp: Long,processId : String?,priority: Int, recognizeTime: Int, robotId: Int, recognitionList: List<String?>?)
}
