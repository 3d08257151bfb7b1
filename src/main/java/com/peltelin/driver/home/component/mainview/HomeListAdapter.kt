/*
 * AbsViewHolder fixes two binding paths: bind for a full item and its position, and bindPartial
 * for a map of changed values.
 */
package com.peltelin.driver.home.component.mainview

import android.view.View

/**
 * The home page's list: each item is a typed piece of data, shown by its view holder.
 */
class HomeListAdapter {

    abstract class AbsViewHolder(val itemView: View) {

        abstract fun bind(itemData: ItemData, position: Int)

        /**
         * Rebinds only the values in payloads.
         */
        abstract fun bindPartial(payloads: Map<String, Any>)
    }

    /**
     * The int type pairs with data of any kind, and that data may be null.
     */
    class ItemData(val type: Int, val data: Any?)
}
