/*
 * Shows a centered notice dialog on top of AbsDialogFragment. It supplies the base class with a
 * layout, style, animation and width, then hands back the views it finds in that layout. The view
 * getters return null until onCreateViewImpl has filled the fields they read. The icon,
 * close-button layout and gradient header getters always return null. Buttons are fetched by index
 * and colored by their highlight flag.
 */
package com.didi.sdk.business.view.dialog.hh.notice

import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.view.R
import com.didi.sdk.business.view.dialog.hh.base.AbsDialogFragment
import com.didi.sdk.business.view.tools.ViewStyleHelper
import com.didi.sdk.tools.widgets.KfTextView

open class HHNoticeDialogFragment(dialogInfo: DialogServiceProvider.DialogInfo) : AbsDialogFragment(dialogInfo) {

    /**
     * These fields start null and are set only in onCreateViewImpl. They are protected so that
     * subclasses can read or replace them.
     */
    protected var mTitle: KfTextView? = null
    protected var mContent: KfTextView? = null
    protected var mExtraInfoLayout: FrameLayout? = null
    protected var mButtonLayout: ViewGroup? = null
    protected var mFirstButton: KfTextView? = null
    protected var mSecondButton: KfTextView? = null

    override fun getTitleView(): KfTextView? {
        return mTitle
    }

    override fun getMsgView(): KfTextView? {
        return mContent
    }

    override fun getCloseBtn(): View? {
        return mExtraInfoLayout
    }

    override fun getButtonLayout(): ViewGroup? {
        return mButtonLayout
    }

    override fun getWindowGravity(): Int {
        return Gravity.CENTER
    }

    override fun getStyle(): Int {
        return R.style.KfDialog
    }

    override fun getWindowAnimations(): Int {
        return R.style.HHCenterNoticeDialogAnimStyle
    }

    override fun getWindowWidthLp(): Int {
        // The width is a dimension resource converted to pixels for the current screen density.
        return resources.getDimensionPixelSize(R.dimen._257_dp)
    }

    override fun getWindowHeightLp(): Int {
        return 0
    }

    override fun getMainIconView(): ImageView? {
        return null
    }

    override fun getIconView(): ImageView? {
        return null
    }

    override fun getCloseBtnLayout(): View? {
        return null
    }

    override fun getGradientHeaderView(): View? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.hh_intercept_notice_dialog_layout
    }

    override fun onCreateViewImpl(contentView: View) {
        mTitle = contentView.findViewById(R.id.title)
        mContent = contentView.findViewById(R.id.content)
        // ScrollingMovementMethod lets message text that is taller than the view scroll inside it.
        mContent?.movementMethod = ScrollingMovementMethod.getInstance()
        mExtraInfoLayout = contentView.findViewById(R.id.extra_content)
        mButtonLayout = contentView.findViewById(R.id.ll_buttons)
        mFirstButton = contentView.findViewById(R.id.first_button)
        mSecondButton = contentView.findViewById(R.id.second_button)
        // Both buttons get the same normal background here. Their text color is set later, button
        // by button, in refreshButtonStyle.
        ViewStyleHelper.applyButtonStyle(mFirstButton, R.drawable.hh_shape_bg_btn_normal, false, 3)
        ViewStyleHelper.applyButtonStyle(mSecondButton, R.drawable.hh_shape_bg_btn_normal, false, 3)
    }

    /**
     * Index 0 maps to the first button and 1 to the second. Any other index, including a negative
     * one, gives null.
     */
    override fun getButtonByIndex(index: Int): TextView? {
        return when(index) {
            0 -> mFirstButton
            1 -> mSecondButton
            else -> null
        }
    }

    override fun refreshButtonStyle(button: TextView, buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo) {
        // A highlighted button takes the app-wide highlight color from AppInfoService. Any other
        // button uses a fixed color resource.
        if (buttonInfo.is_highlight) {
            button.setTextColor(AppInfoService.getInstance().highlightColor)
        } else {
            button.setTextColor(resources.getColor(R.color.color_666666))
        }
    }

}
