/*
 * Gives the Kf bottom dialog its layout resource; bottom gravity, sizing, content and buttons come
 * from the HH base by way of the Kf base.
 */
package com.didi.sdk.business.view.dialog.kf.bottom_style

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.view.R
import com.didi.sdk.business.view.dialog.kf.base.AbsDialogFragment

/** Kf dialog at the bottom of the screen: title, content and buttons. */
open class KfDialogFragment(dialogInfo: DialogServiceProvider.DialogInfo) : AbsDialogFragment(dialogInfo) {

    override fun getLayoutId(): Int = R.layout.kf_intercept_notice_dialog_layout
}
