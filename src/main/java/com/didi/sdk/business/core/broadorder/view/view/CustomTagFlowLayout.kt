/*
 * A tag flow layout that sets its own adapter at construction, so each tag is shown by a TagView
 * built from the parent's context and bound to that tag.
 */
package com.didi.sdk.business.core.broadorder.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.tools.widgets.tag.ITag
import com.didi.sdk.tools.widgets.tag.TagFlowLayout

class CustomTagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr:Int =0) :
        TagFlowLayout(context, attrs, defStyleAttr) {

    init {
        this.setAdapter(object:TagFlowLayout.ITagFlowAdapter{
            // The safe cast skips binding for any item view that is not a TagView.
            override fun onBind(itemView: View, tag: ITag) {
                (itemView as? TagView)?.onBind(tag)
            }

            override fun onCreateView(parent: ViewGroup): View {
                return TagView(parent.context)
            }

        })
    }

    // Keeps keyboard cluster navigation inside this layout.
    override fun keyboardNavigationClusterSearch(currentCluster: View?, direction: Int): View {
        return this
    }
}
