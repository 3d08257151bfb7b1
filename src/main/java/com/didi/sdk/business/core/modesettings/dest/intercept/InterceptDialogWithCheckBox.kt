/*
 * Customises a bottom-style dialog fragment by always hiding its message view and setting the
 * button container's top margin from whether a message is shown. Once the view is created, the
 * dialog passes itself to a caller-supplied callback so that outside code can fill in the page.
 */
package com.didi.sdk.business.core.modesettings.dest.intercept

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.view.dialog.kf.bottom_style.KfDialogFragment

class InterceptDialogWithCheckBox(dialogInfo: DialogServiceProvider.DialogInfo): KfDialogFragment(dialogInfo) {
    interface OnInterceptPageInitCallBack {
        fun onViewInit(dialog: InterceptDialogWithCheckBox)
    }

    private lateinit var mOnInterceptPageInitcallback: OnInterceptPageInitCallBack

    override fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
        // The callback must be set before the view is created, or reading this lateinit field
        // throws UninitializedPropertyAccessException.
        mOnInterceptPageInitcallback.onViewInit(this)
    }

    fun setOnInterceptPageInitCallBack(callback: OnInterceptPageInitCallBack) {
        mOnInterceptPageInitcallback = callback
    }

    override fun refreshMsgView(content: String?, highlightColor: String?, contentGravity: Int, contentMaxLineCount: Int, titleViewShown: Boolean): Boolean {
        // 隐藏内容视图
        val msgView = findMsgView()
        msgView?.visibility = View.GONE

        return false
    }

    override fun refreshButtonViews(button: List<DialogServiceProvider.DialogInfo.DialogButtonInfo>, titleViewShown: Boolean,
                                    msgViewShown: Boolean) {
        super.refreshButtonViews(button, titleViewShown, msgViewShown)
        // 调整按钮间距
        val buttonLayout = findButtonContainer()
        val layoutParams = buttonLayout?.layoutParams
        // Only LinearLayout parameters are changed; any other layout type keeps its margins.
        if (layoutParams is LinearLayout.LayoutParams) {
            // The top margin is 34dp when a message is shown and 0 otherwise.
            layoutParams.topMargin = resources.getDimensionPixelSize(if (msgViewShown) R.dimen._34_dp else R.dimen._0_dp)

            // Reassigning the parameters makes the container request a fresh layout with the new
            // margin.
            buttonLayout?.layoutParams = layoutParams
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
