/*
 * Builds the centered notice dialog by overriding the hooks of AbsDialogFragment for style, window
 * animation, width, gravity, layout and views. onCreateViewImpl finds the title, content,
 * extra-info container and button views in the given content view and stores them in fields. The
 * getters return those fields, so they give null until that method has run. Two buttons are
 * offered by index, and refreshButtonStyle colors each one by its highlight flag. This dialog
 * supplies no close button and no icon view.
 */
package com.didi.sdk.business.view.dialog.kf.center_style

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
import com.didi.sdk.business.view.dialog.kf.base.AbsDialogFragment
import com.didi.sdk.tools.widgets.KfTextView

open class KfNoticeDialogFragment(
    dialogInfo: DialogServiceProvider.DialogInfo
) : AbsDialogFragment(dialogInfo) {

    /**
     * Filled by onCreateViewImpl and left null before that call or when the layout has no view
     * with the matching id.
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

    fun getExtraInfoLayout(): FrameLayout? = mExtraInfoLayout

    override fun getStyle(): Int {
        return R.style.KfDialog
    }

    override fun getWindowAnimations(): Int {
        return R.style.KFCenterNoticeDialogAnimStyle
    }

    /**
     * Reads the _257_dp dimension, which getDimensionPixelSize returns already converted to whole
     * pixels for the current screen.
     */
    override fun getWindowWidthLp(): Int {
        return resources.getDimensionPixelSize(R.dimen._257_dp)
    }

    override fun getWindowHeightLp(): Int {
        return 0
    }


    override fun getLayoutId(): Int {
        return R.layout.kf_intercept_notice_dialog_layout
    }

    override fun onCreateViewImpl(contentView: View) {
        mTitle = contentView.findViewById(R.id.title)
        // The content view gets a scrolling movement method so text longer than the view can be
        // scrolled; if the id is missing, mContent stays null.
        contentView.findViewById<KfTextView>(R.id.content)?.also {
            it.movementMethod = ScrollingMovementMethod.getInstance()
        }.also { mContent = it }
        mExtraInfoLayout = contentView.findViewById(R.id.extra_content)
        mButtonLayout = contentView.findViewById(R.id.ll_buttons)
        mFirstButton = contentView.findViewById(R.id.first_button)
        mSecondButton = contentView.findViewById(R.id.second_button)
    }

    override  fun getButtonLayout(): ViewGroup? {
        return mButtonLayout
    }

    /**
     * Only indices 0 and 1 map to buttons; any other index, negative ones included, gives null.
     */
    override fun getButtonByIndex(index: Int): TextView? =when (index) {
        0 -> mFirstButton
        1 -> mSecondButton
        else -> null
    }

    override fun getCloseBtn(): View? = null

    /**
     * Highlighted buttons use the shared highlight color from AppInfoService; all others use the
     * color_666666 resource.
     */
    override fun refreshButtonStyle(button: TextView, buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo) {
        if (buttonInfo.is_highlight) {
            button.setTextColor(AppInfoService.getInstance().highlightColor)
        } else {
            button.setTextColor(resources.getColor(R.color.color_666666))
        }
    }

    override fun getIconView(): ImageView?=null

    override fun getWindowGravity(): Int {
        return Gravity.CENTER
    }
}
