/*
 * Thin subclass of HomeNormalMsgViewHolder that keeps the inherited card click behaviour and adds
 * a factory that inflates the card layout.
 */
package com.peltelin.driver.home.component.mainview.viewholder.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.core.home.msg.HHHomeMsg

/**
 * Content: 役前须知 ViewHolder
 */
class HomeServeNoticeMsgViewHolder(itemView: View) : HomeNormalMsgViewHolder(itemView) {

    override fun performCardClick(msg: HHHomeMsg) {
        super.performCardClick(msg)
    }

    companion object {
        /**
         * Inflates with attachToRoot false, so root only supplies layout params and the list
         * attaches the view itself.
         */
        fun build(layoutInflater: LayoutInflater, root: ViewGroup?): HomeServeNoticeMsgViewHolder {
            return HomeServeNoticeMsgViewHolder(layoutInflater.inflate(LAYOUT_ID, root, false))
        }
    }
}
