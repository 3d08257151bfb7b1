/*
 * Wraps a HomeHeaderContainerView as a home list item: build creates the view from the parent's
 * context, init casts itemView back to it, bind hands type 0 HeaderInfo data to the view, and
 * bindPartial passes payload maps through unchanged.
 */
package com.peltelin.driver.home.component.mainview.viewholder.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.AppInfoService
import com.peltelin.driver.home.component.mainview.HomeListAdapter
import com.peltelin.driver.home.component.mainview.widgets.header.HomeHeaderContainerView
import com.peltelin.driver.home.model.HomePageInfo

/**
 * Home页面头部ViewHolder
 */
class HomeHeaderViewHolder(itemView: View) :
    HomeListAdapter.AbsViewHolder(itemView) {

    private val headerView: HomeHeaderContainerView

    companion object {

        fun build(layoutInflater: LayoutInflater, root: ViewGroup)
                : HomeHeaderViewHolder {
            return HomeHeaderViewHolder(HomeHeaderContainerView(root.context))
        }
    }

    init {
        // The cast throws ClassCastException unless itemView is a HomeHeaderContainerView, which
        // build guarantees.
        headerView = itemView as HomeHeaderContainerView
    }

    override fun bind(itemData: HomeListAdapter.ItemData, position: Int) {
        // Both checks must pass; the is-check smart-casts data so headerView.bind receives a
        // HeaderInfo.
        if (itemData.type == 0 && itemData.data is HomePageInfo.HeaderInfo) {
            headerView.bind(itemData.data)
        } else {
            // A mismatched item throws IllegalStateException only when
            // isDebuggable() is true; otherwise it is ignored and the header keeps
            // its previous content.
            check(!AppInfoService.getInstance().isDebuggable()) { "The type(" + itemData.type + ") mismatch, expect type is 0" }
        }
    }

    /**
     * Payloads reach the view unfiltered, even when no full bind has happened yet.
     */
    override fun bindPartial(payloads: Map<String, Any>) {
        headerView.bindPartial(payloads)
    }
}
