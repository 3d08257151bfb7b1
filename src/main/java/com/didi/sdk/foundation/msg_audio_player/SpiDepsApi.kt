/*
 * Exposes the request-environment and TTS services through static calls, fetching each service
 * instance lazily on first use and then reusing it.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.TTService
import com.didi.sdk.business.api.TTServiceProvider

class SpiDepsApi {
    companion object {
        /**
         * Resolved once, on the first getReqEnv call; Kotlin's default lazy mode synchronizes that
         * first resolution across threads.
         */
        private val reqEnvLazy = lazy { RequestEnvService.getInstance() }
        private val ttsServiceLazy = lazy { TTService.getInstance() }

        private fun getReqEnv(): RequestEnvService {
            return reqEnvLazy.value
        }

        private fun getTtsService(): TTService {
            return ttsServiceLazy.value
        }

        @JvmStatic
        fun getApiV1DriverUrl() = getReqEnv().getApiV1DriverUrl()

        @JvmStatic
        fun playTtsFromDmc(voiceData: ByteArray, priority: Int, listener: TTServiceProvider.Listener,
                           msgId: String, extInfo: String?): Int {
            return getTtsService().playTts(voiceData, priority, listener, msgId, extInfo)
        }

        @JvmStatic
        fun cancelTtsTask(taskId: Int) {
            // Calls getInstance directly rather than reading ttsServiceLazy.
            TTService.getInstance().cancelTtsTask(taskId)
        }

        @JvmStatic
        fun playTtsFromTrip(voiceData: ByteArray, priority: Int, listener: TTServiceProvider.Listener,
                            msgId: String, extInfo: String?): Int {
            // Makes the same playTts call as playTtsFromDmc, with identical arguments.
            return getTtsService().playTts(voiceData, priority, listener, msgId, extInfo)
        }
    }
}
