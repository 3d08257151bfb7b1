/*
 * Turns dispatch push content into on-screen dialogs. getDmcHookInfo parses the JSON hook string
 * carried by a DMC message into a dialog description. showCommonDialog adjusts that description's
 * buttons and display time, then hands it to DialogManager. showEnvelopeDialog shows a pop-info
 * fragment through PopupViewHelper. Missing or untitled input makes the show methods do nothing.
 */
package com.didi.sdk.business.core.dispatch.util

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.DialogManager
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.component.PopInfoFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.PopupViewHelper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object DispatchDialogUtils {

    private const val TAG = "DispatchDialogUtils"

    /**
     * Returns null when the hook string is empty or is not valid JSON; a parse failure is logged,
     * not thrown.
     */
    fun getDmcHookInfo(dmcMsg: DmcMsg<DispatchDmcData.Data>): DialogServiceProvider.DialogInfo? {
        var hookInfo: DialogServiceProvider.DialogInfo? = null
        try {
            if (!TextUtils.isEmpty(dmcMsg.data.hookInfo)) {
                hookInfo = Gson().fromJson(
                    dmcMsg.data?.hookInfo,
                    DispatchDmcData.ExceptionInfo::class.java
                ).dialogInfo
            }
        } catch (jse: JsonSyntaxException) {
            AppLogger.getInstance().error(TAG, "解析DMC HookInfo失败")
        }
        return hookInfo
    }

    fun showCommonDialog(context: Context, hookInfo: DialogServiceProvider.DialogInfo?) {
        if (hookInfo == null || TextUtils.isEmpty(hookInfo.title)) {
            return
        }

        // Keep the dialog open at least as long as the longest button countdown;
        // without buttons a default "know" button is added.
        var showTime = -1
        // Two buttons with countdowns 3 and 5 give 5000 ms. A null list or one with more than two
        // buttons leaves -1, so the existing showTime is kept.
        when (hookInfo.button?.size) {
            2 -> showTime =
                1000 * Math.max(hookInfo.button[0].btnCountDown, hookInfo.button[1].btnCountDown)
            1 -> showTime = 1000 * hookInfo.button[0].btnCountDown
            // An empty list is replaced in place by one highlighted button of type 2, and showTime
            // stays -1.
            0 -> {
                val buttons = arrayListOf<DialogServiceProvider.DialogInfo.DialogButtonInfo>()
                val button = DialogServiceProvider.DialogInfo.DialogButtonInfo()
                with(button) {
                    text = context.getString(R.string.hh_dispatch_know)
                    is_highlight = true
                    type = 2
                }
                buttons.add(button)
                hookInfo.button = buttons
            }
        }

        // Taking the max means this can only lengthen the time: an existing 8000 with a computed
        // 5000 stays 8000.
        hookInfo.showTime = Math.max(hookInfo.showTime, showTime)
        DialogManager.getInstance().showDialog(context, hookInfo)
    }

    /**
     * Does nothing when popInfo is null or has an empty title.
     */
    fun showEnvelopeDialog(supportFragmentManager: FragmentManager, context: Context, popInfo: DispatchDmcData.PopInfo?) {
        if (popInfo != null && !TextUtils.isEmpty(popInfo.title)) {
            PopupViewHelper.getInstance().show(supportFragmentManager, PopInfoFragment(context, popInfo), 0)
        }
    }
}
