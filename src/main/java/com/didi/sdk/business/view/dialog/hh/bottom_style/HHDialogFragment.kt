/*
 * Fixes the dialog's layout to the HH bottom layout; bottom gravity, sizing, content and buttons
 * all come from AbsDialogFragment's defaults.
 */
package com.didi.sdk.business.view.dialog.hh.bottom_style

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.view.R
import com.didi.sdk.business.view.dialog.hh.base.AbsDialogFragment

/** HH dialog at the bottom of the screen, with a main icon above the title. */
open class HHDialogFragment(dialogInfo: DialogServiceProvider.DialogInfo) : AbsDialogFragment(dialogInfo) {

    override fun getLayoutId(): Int = R.layout.hh_bottom_dialog_layout
}
