/*
 * Dialog fragment that takes the title and main icon built by HHDialogFragment, sets the title
 * text size to 18 and sizes the icon to a 150 dp square before returning them.
 */
package com.didi.sdk.business.core.hotmap.widgets

import android.widget.ImageView
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment
import com.didi.sdk.foundation.tools.UiUtils
import com.didi.sdk.tools.widgets.KfTextView

class BlockNavDialog(dialogInfo: DialogServiceProvider.DialogInfo) : HHDialogFragment(dialogInfo) {

    override fun getTitleView(): KfTextView? {
        val titleView = super.getTitleView()
        titleView?.setTextSize(18f)
        return titleView
    }

    override fun getMainIconView(): ImageView? {
        val iconView = super.getMainIconView()
        iconView?.let {
            // Assigning the changed params back to layoutParams, and not only mutating them, makes
            // the view request a new layout at the new size.
            it.layoutParams = it.layoutParams.apply {
                height = UiUtils.dimenToPx(R.dimen._150_dp)
                width = UiUtils.dimenToPx(R.dimen._150_dp)
            }
        }
        return iconView
    }

}
