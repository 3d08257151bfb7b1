/*
 * Creates a fresh HHNoticeDialogFragment from each DialogInfo it is given, passing the info along
 * unchanged.
 */
package com.didi.sdk.business.view.dialog.hh.notice

import com.didi.sdk.business.api.DialogServiceProvider

class HHNoticeDialogFactory : DialogServiceProvider.DialogFactory {

    override fun create(dialogInfo: DialogServiceProvider.DialogInfo): HHNoticeDialogFragment {
        return HHNoticeDialogFragment(dialogInfo)
    }

}
