/*
 * Defines the view-type codes for home list items and the interface those items implement, so a
 * list adapter can read each item's type and payload.
 */
package com.didi.sdk.business.core.home.api

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class HomeItemViewType {
    /**
     * Runtime retention keeps this annotation readable by reflection. It marks getType's Int as
     * one of the codes below.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemViewType {
        /**
         * The codes are not contiguous; 1, 2 and 4 are unused, for example.
         */
        companion object {
            const val TYPE_REWARD_LIST_GROUP_TITLE = 0
            const val TYPE_REWARD_LIST_HEADER = 3
            const val TYPE_MSG_CARD_WITH_PICTURE = 5
            const val TYPE_MSG_CARD_NORMAL = 6
            const val TYPE_HOME_CARD = 7
            const val TYPE_LOC = 8
            const val JIN_GANG_WEI = 9
            const val TYPE_REWARD_CARD = 10
            const val TYPE_PLATFORM_RULES = 11
            const val TYPE_REWARD_BANNER_CARD = 12
            const val TYPE_HEADER = 14
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 16
            const val TYPE_MSG_CARD_SERVE_NOTICE = 20
            const val TYPE_MESSAGE_CARD_WEAK = 21
        }
    }

    /**
     * getData returns the item's payload, which may be null.
     */
    interface ItemData {
        @ItemViewType
        fun getType(): Int
        fun getData(): Any?
    }
}
