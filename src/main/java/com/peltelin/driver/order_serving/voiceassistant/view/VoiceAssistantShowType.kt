/*
 * Defines source-retained integer display types for the voice assistant: 0 is the normal default,
 * 1 is normal listening and 2 is abnormal.
 */
package com.peltelin.driver.order_serving.voiceassistant.view

/**
 *  语音助手的显示类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class VoiceAssistantShowType {
        companion object {
                const val SHOW_TYPE_NORMAL_DEFAULT = 0


                const val SHOW_TYPE_NORMAL_LISTEN = 1


                const val SHOW_TYPE_ABNORMAL = 2
        }
}
