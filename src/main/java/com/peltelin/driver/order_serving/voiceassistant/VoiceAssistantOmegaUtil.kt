/*
 * Sends the voice-assistant card-shown event, adding order_id only when an id is given; a null id
 * still sends the event with empty params.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.business.api.EventTracker

class VoiceAssistantOmegaUtil {
    companion object {
        @JvmStatic
        fun voiceAssistantCardShow(orderId: String?) {
            val params = mutableMapOf<String, Any>()
            if (orderId != null) {
                params.put("order_id", orderId)
            }
            EventTracker.getInstance().trackEvent("hh_voice_assistant_card_sw", params)
        }
    }
}
