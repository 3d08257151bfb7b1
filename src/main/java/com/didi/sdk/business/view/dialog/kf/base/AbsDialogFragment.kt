package com.didi.sdk.business.view.dialog.kf.base

import com.didi.sdk.business.api.DialogServiceProvider

/** Base of the Kf dialogs: the same as the HH base. */
abstract class AbsDialogFragment(dialogInfo: DialogServiceProvider.DialogInfo) :
    com.didi.sdk.business.view.dialog.hh.base.AbsDialogFragment(dialogInfo)
