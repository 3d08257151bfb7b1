package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg

/**
 * viewType takes a CardViewType constant; createCard may return null instead of a Holder.
 */
interface ICardFactory {
    /**
     * 卡片生成工厂
     * @param parent
     * @param viewType CardViewType
     * @param callBack 卡片回调
     */
    fun createCard(parent: ViewGroup, viewType: Int, callBack: ViewHolderCallBack): Holder?
    interface ViewHolderCallBack {
        /**
         * 未读消息数发生变化时回调
         * @param msgCount
         */
        fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg)
    }
}
