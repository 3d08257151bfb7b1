/*
 * Holds a single title TextView, added at construction. bind sets the full title, and bindPartial
 * changes it only when the payload carries a string.
 */
package com.peltelin.driver.home.component.mainview.widgets.header

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.peltelin.driver.home.model.HomePageInfo

/**
 * The home page's header: shows the header info's title.
 */
class HomeHeaderContainerView(context: Context) : FrameLayout(context) {

    val titleView = TextView(context)

    init {
        addView(titleView)
    }

    fun bind(headerInfo: HomePageInfo.HeaderInfo) {
        // A null title shows as empty text.
        titleView.text = headerInfo.title
    }

    /**
     * Applies the payload's "title", if it has one.
     */
    fun bindPartial(payloads: Map<String, Any>) {
        (payloads[KEY_TITLE] as? String)?.let { titleView.text = it }
    }

    companion object {
        /**
         * A value under this key that is not a String is ignored.
         */
        const val KEY_TITLE = "title"
    }
}
