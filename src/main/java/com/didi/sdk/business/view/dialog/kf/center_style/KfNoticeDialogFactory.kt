/*
 * Creates a new KfNoticeDialogFragment for each dialog info passed to create; no instance is kept
 * or shared between calls.
 */
package com.didi.sdk.business.view.dialog.kf.center_style

import com.didi.sdk.business.api.DialogServiceProvider

class KfNoticeDialogFactory : DialogServiceProvider.DialogFactory {

    override fun create(dialogInfo: DialogServiceProvider.DialogInfo): KfNoticeDialogFragment {
        return KfNoticeDialogFragment(dialogInfo)
    }
}
