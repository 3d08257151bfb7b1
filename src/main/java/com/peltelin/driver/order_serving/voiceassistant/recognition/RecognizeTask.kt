package com.peltelin.driver.order_serving.voiceassistant.recognition

/**
 * 语音识别任务接口
 */
interface RecognizeTask {

    /**
     * 语音识别的初始化
     */
    fun init() : RecognizeTask

    /**
     * 取消语音识别
     */
    fun cancelRecognizeTask(needCallback: Boolean)

    /**
     * 释放资源
     */
    fun release()
}
