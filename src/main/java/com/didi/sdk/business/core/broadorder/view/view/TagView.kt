/*
 * A plain text view that shows one tag; calling onBind again rebinds it to another tag.
 */
package com.didi.sdk.business.core.broadorder.view.view

import android.content.Context
import android.widget.TextView
import com.didi.sdk.tools.widgets.tag.ITag

/** One tag of an order card: its text. */
class TagView(context: Context) : TextView(context) {

    fun onBind(tag: ITag) {
        text = tag.text
    }
}
