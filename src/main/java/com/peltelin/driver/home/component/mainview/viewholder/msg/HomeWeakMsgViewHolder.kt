/*
 * Binds a home message to a card with a title, content and an optional bottom action text, and
 * routes its clicks. refresh stores the bound message, which onClick reads later: tapping the
 * action text opens the bottom link in a web page, and tapping the card itself goes to
 * performCardClick.
 */
package com.peltelin.driver.home.component.mainview.viewholder.msg

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.WebService
import com.didi.sdk.business.core.home.msg.HHHomeMsg
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.app.AppContextHolder

/**
 * Content: 弱消息界面卡片ViewHolder
 */
open class HomeWeakMsgViewHolder(itemView: View) : AbsHomeMsgViewHolder(itemView), View.OnClickListener {

    private val titleView = itemView.findViewById<KfTextView>(R.id.motorcade_title)
    private val contentView = itemView.findViewById<KfTextView>(R.id.motorcade_content)
    private val clickTxt = itemView.findViewById<KfTextView>(R.id.click_txt)

    private var msg: HHHomeMsg? = null

    init {
        with(clickTxt) {
            setOnClickListener(this@HomeWeakMsgViewHolder)
        }

        itemView.setOnClickListener(this)
    }

    override fun refresh(msg: HHHomeMsg) {
        // Skips rebinding when an equal message arrives again, so the text views are not updated
        // for nothing.
        if (this.msg == msg)
            return
        this.msg = msg
        titleView.text = msg.mTitle
        contentView.text = msg.mText
        // A null bottom or empty bottom text hides the action, so it takes no space.
        if (TextUtils.isEmpty(msg.mBottom?.mText)) {
            clickTxt.visibility = View.GONE
        } else {
            clickTxt.visibility = View.VISIBLE
            clickTxt.text = msg.mBottom?.mText
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // If there is no bottom URL, the tap does nothing.
            R.id.click_txt -> msg?.mBottom?.mUrl?.let {
                // webView打开链接
                WebService.getInstance().openUrl(AppContextHolder.context, it)
            }
            // Asserts that msg is non-null, so refresh must run before the card can be clicked.
            itemView.id -> performCardClick(msg!!)
        }
    }


    companion object {
        @JvmStatic
        protected val LAYOUT_ID = R.layout.hh_main_layout_home_weak_msg_cardview

        fun build(layoutInflater: LayoutInflater, root: ViewGroup?): HomeWeakMsgViewHolder {
            return HomeWeakMsgViewHolder(
                layoutInflater.inflate(
                    LAYOUT_ID,
                    root,
                    false
                )
            )
        }
    }
}
