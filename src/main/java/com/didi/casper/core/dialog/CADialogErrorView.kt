/*
 * A FrameLayout that inflates a layout holding an error view, a loading view and a close control,
 * then switches between error and loading. Callers pick the state with showErrView or showLoading
 * and attach their own click handler to the close control.
 */
package com.didi.casper.core.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.didi.casper.core.R

class CADialogErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val errorView: View

    private val loadingView: View

    private val closeDialogView: View

    init {
        // Inflation must run first, because findViewById only searches the children added here.
        inflate(context, R.layout.ca_layout_dialog_retry_half, this)
        errorView = findViewById(R.id.error_view)
        loadingView = findViewById(R.id.loading_view)
        closeDialogView = findViewById(R.id.close_dialog_view)
    }

    fun showErrView() {
        errorView.visibility = View.VISIBLE
        // INVISIBLE keeps the hidden view's space, so switching states does not reflow the layout.
        loadingView.visibility = View.INVISIBLE
    }

    fun showLoading() {
        errorView.visibility = View.INVISIBLE
        loadingView.visibility = View.VISIBLE
    }

    fun setCloseDialogViewClickListener(listener : View.OnClickListener) {
        closeDialogView.setOnClickListener(listener)
    }
}
