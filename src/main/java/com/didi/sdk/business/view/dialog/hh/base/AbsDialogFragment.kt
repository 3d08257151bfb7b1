/*
 * Builds dialogs from a DialogInfo along Android's DialogFragment life cycle. onCreate sets the
 * style, onCreateView inflates the subclass's layout, onViewCreated fills the title, content and
 * buttons through the overridable getters, and onStart places and sizes the window. Subclasses
 * pick a layout and may point any getter at their own views; a getter that returns null just skips
 * that part. The auto-close task posted for showTime is removed in onDestroyView, so it cannot
 * fire after the view is gone.
 */
package com.didi.sdk.business.view.dialog.hh.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.view.R
import com.didi.sdk.tools.widgets.KfTextView

/**
 * Base of the app's dialogs: inflates getLayoutId(), then shows the DialogInfo's title, content and buttons in
 * the views that the subclass's getters give (by default the layout's views with the common ids). Every button
 * closes the dialog; a showTime above 0 closes it after that many ms.
 */
abstract class AbsDialogFragment(protected val dialogInfo: DialogServiceProvider.DialogInfo) : DialogFragment() {

    /**
     * One Runnable instance, so onDestroyView removes exactly the task that onViewCreated posted.
     */
    private val dismissTask = Runnable { dismissAllowingStateLoss() }

    abstract fun getLayoutId(): Int

    open fun onCreateViewImpl(contentView: View) {}

    open fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {}

    /**
     * These getters look views up in the fragment's view, which is null until onCreateView
     * returns, so onCreateViewImpl has to use its contentView instead.
     */
    open fun getTitleView(): KfTextView? = view?.findViewById(R.id.title)

    open fun getMsgView(): KfTextView? = view?.findViewById(R.id.content)

    open fun getButtonLayout(): ViewGroup? = view?.findViewById(R.id.ll_buttons)

    /**
     * Only indexes 0 and 1 have views by default, so at most two buttons are filled; a subclass
     * with more buttons overrides this and returns null past its last one.
     */
    open fun getButtonByIndex(index: Int): TextView? = when (index) {
        0 -> view?.findViewById(R.id.first_button)
        1 -> view?.findViewById(R.id.second_button)
        else -> null
    }

    open fun getMainIconView(): ImageView? = view?.findViewById(R.id.main_icon)

    /**
     * Null by default; onViewCreated skips null views, so these parts show only where a subclass
     * supplies them.
     */
    open fun getIconView(): ImageView? = null

    open fun getCloseBtn(): View? = null

    open fun getCloseBtnLayout(): View? = null

    open fun getGradientHeaderView(): View? = null

    open fun getWindowGravity(): Int = Gravity.BOTTOM

    open fun getStyle(): Int = R.style.KfDialog

    open fun getWindowAnimations(): Int = 0

    /** A width or height of 0 wraps the content. */
    open fun getWindowWidthLp(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * onStart reads 0 as wrap content, so by default the window spans the full width and is as
     * tall as its content.
     */
    open fun getWindowHeightLp(): Int = 0

    fun findMsgView(): View? = getMsgView()

    fun findButtonContainer(): View? = getButtonLayout()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE drops the platform title bar, since the layout carries its own title
        // view; setStyle has to run before the dialog is created.
        setStyle(STYLE_NO_TITLE, getStyle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = inflater.inflate(getLayoutId(), container, false)
        onCreateViewImpl(contentView)
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getMainIconView()?.visibility = View.VISIBLE
        getIconView()?.visibility = View.VISIBLE
        val titleView = getTitleView()
        // Worked out before the content and buttons so that they can be told whether a title sits
        // above them.
        val titleShown = !dialogInfo.title.isNullOrEmpty()
        titleView?.text = dialogInfo.title
        titleView?.visibility = if (titleShown) View.VISIBLE else View.GONE
        val msgShown = refreshMsgView(dialogInfo.content, dialogInfo.contentHighlightColor,
            dialogInfo.contentGravity, dialogInfo.contentMaxLine, titleShown)
        // A null button list becomes empty, which hides the button row and every button.
        refreshButtonViews(dialogInfo.button ?: emptyList(), titleShown, msgShown)
        getCloseBtn()?.setOnClickListener { dismissAllowingStateLoss() }
        // A showTime of 0 or below keeps the dialog open until a button is hit; for example, 3000
        // closes it after 3 s.
        if (dialogInfo.showTime > 0) {
            // Posted on the view, so it runs on the UI thread and can be cancelled by
            // removeCallbacks on that same view.
            view.postDelayed(dismissTask, dialogInfo.showTime.toLong())
        }
        // Runs last, so a subclass sees views that are already filled and can change them.
        onViewCreatedImpl(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The window settings go here because the dialog's window exists by onStart; dialog is
        // null when the fragment is shown as a plain view, and then nothing is set.
        dialog?.window?.apply {
            setGravity(getWindowGravity())
            setWindowAnimations(getWindowAnimations())
            val width = getWindowWidthLp()
            val height = getWindowHeightLp()
            // 0 becomes WRAP_CONTENT; with the defaults of MATCH_PARENT by 0, the window spans the
            // width and fits its content's height.
            setLayout(if (width == 0) ViewGroup.LayoutParams.WRAP_CONTENT else width,
                if (height == 0) ViewGroup.LayoutParams.WRAP_CONTENT else height)
        }
    }

    override fun onDestroyView() {
        // Removing the task here keeps a pending auto-close from dismissing a fragment whose view
        // is gone.
        view?.removeCallbacks(dismissTask)
        super.onDestroyView()
    }

    /** Shows the content ({braced} parts in highlightColor); returns whether it is shown. */
    open fun refreshMsgView(content: String?, highlightColor: String?, contentGravity: Int,
                            contentMaxLineCount: Int, titleViewShown: Boolean): Boolean {
        // With no message view, nothing is shown, and false tells the buttons that no content is
        // shown.
        val msgView = getMsgView() ?: return false
        if (content.isNullOrEmpty()) {
            msgView.visibility = View.GONE
            return false
        }
        // Braces turn into font tags: with "Pay {5} now" and "#FF0000", the 5 shows in red. The
        // text is then read as HTML, so other markup in it is read too. With no colour, the text
        // is shown plain, braces included.
        msgView.text = if (highlightColor.isNullOrEmpty()) content else HtmlCompat.fromHtml(
            content.replace("{", "<font color='$highlightColor'>").replace("}", "</font>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // A gravity of 0 keeps the layout's gravity, and a line count of 0 or below keeps the
        // layout's line limit.
        if (contentGravity != 0) msgView.gravity = contentGravity
        if (contentMaxLineCount > 0) msgView.maxLines = contentMaxLineCount
        msgView.visibility = View.VISIBLE
        return true
    }

    /** One button per DialogButtonInfo, as far as the layout has buttons; the rest are hidden. */
    open fun refreshButtonViews(button: List<DialogServiceProvider.DialogInfo.DialogButtonInfo>, titleViewShown: Boolean,
                                msgViewShown: Boolean) {
        getButtonLayout()?.visibility = if (button.isEmpty()) View.GONE else View.VISIBLE
        var index = 0
        // Walks the button views until getButtonByIndex gives null, pairing view i with info i.
        // Two views and one info show the first view and hide the second; three infos fill only
        // two views.
        while (true) {
            val buttonView = getButtonByIndex(index) ?: break
            // index grows here, so the continue below still moves on to the next view.
            val buttonInfo = button.getOrNull(index++)
            if (buttonInfo == null) {
                buttonView.visibility = View.GONE
                continue
            }
            buttonView.visibility = View.VISIBLE
            buttonView.text = buttonInfo.text
            refreshButtonStyle(buttonView, buttonInfo)
            // Every button only closes the dialog, and this replaces any listener set on it
            // before.
            buttonView.setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    open fun refreshButtonStyle(button: TextView, buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo) {
        if (buttonInfo.is_highlight) {
            // Only the colour changes; a button that is not highlighted keeps the layout's colour.
            button.setTextColor(AppInfoService.getInstance().highlightColor)
        }
    }
}
