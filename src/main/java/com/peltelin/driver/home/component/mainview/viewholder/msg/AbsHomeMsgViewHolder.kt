/*
 * Narrows the generic holder to messages: bind passes only HHHomeMsg data to refresh, which
 * subclasses implement.
 */
package com.peltelin.driver.home.component.mainview.viewholder.msg

import android.view.View
import com.didi.sdk.business.api.WebService
import com.didi.sdk.business.core.home.msg.HHHomeMsg
import com.peltelin.driver.home.component.mainview.HomeListAdapter

/**
 * A message card of the home list: binding an item whose data is a message refreshes the card.
 */
abstract class AbsHomeMsgViewHolder(itemView: View) : HomeListAdapter.AbsViewHolder(itemView) {

    abstract fun refresh(msg: HHHomeMsg)

    /**
     * A click on the card opens the message's link, if it has one.
     */
    open fun performCardClick(msg: HHHomeMsg) {
        // If mBottom or its URL is null, the click does nothing. The link opens from the card
        // view's context.
        msg.mBottom?.mUrl?.let { WebService.getInstance().openUrl(itemView.context, it) }
    }

    /**
     * Data that is not an HHHomeMsg, null included, leaves the card as it was.
     */
    override fun bind(itemData: HomeListAdapter.ItemData, position: Int) {
        (itemData.data as? HHHomeMsg)?.let { refresh(it) }
    }

    /**
     * Empty, so partial updates leave message cards unchanged.
     */
    override fun bindPartial(payloads: Map<String, Any>) {
    }
}
