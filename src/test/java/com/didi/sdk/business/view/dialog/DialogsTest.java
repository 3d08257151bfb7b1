/*
 * Tests the dialog fragments that DialogManager shows on a FragmentActivity, with the fragment
 * chosen by the style in DialogInfo. The helpers build a DialogInfo, show a fragment and flush the
 * main looper, and read a TextView's text only when the view is visible. The tests cover the
 * title, content and buttons, the highlight colour, dismissal on a button click, highlight spans
 * in the content, the block-nav and intercept variants, the timed close, and the null result for a
 * non-activity context or an unknown style.
 */
package com.didi.sdk.business.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.AppInfoService;
import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.api.DialogManager;
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo;
import com.didi.sdk.business.core.hotmap.widgets.BlockNavDialog;
import com.didi.sdk.business.core.modesettings.dest.intercept.InterceptDialogWithCheckBox;
import com.didi.sdk.business.view.R;
import com.didi.sdk.business.view.dialog.hh.notice.HHNoticeDialogFragment;
import com.didi.sdk.business.view.dialog.kf.bottom_style.KfDialogFragment;
import com.didi.sdk.business.view.dialog.kf.center_style.KfNoticeDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private FragmentActivity activity;

    @Before
    public void setUp() {
        ContextProviderService.getInstance().init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * The title is always "Title". Each button string becomes one button, and only the second
     * (index 1) is highlighted, so "No", "Yes" gives a plain No and a highlighted Yes.
     */
    private static DialogInfo info(String style, String content, String... buttons) {
        DialogInfo info = new DialogInfo();
        info.style = style;
        info.title = "Title";
        info.content = content;
        info.button = new ArrayList<>();
        for (int i = 0; i < buttons.length; i++) {
            DialogInfo.DialogButtonInfo button = new DialogInfo.DialogButtonInfo();
            button.text = buttons[i];
            button.is_highlight = i == 1;
            info.button.add(button);
        }
        return info;
    }

    /**
     * show commits the fragment transaction asynchronously. Idling the main looper runs it, so
     * requireView works afterwards.
     */
    private DialogFragment show(DialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), "t");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Returns null for a view that is not VISIBLE, so assertNull on this result means hidden,
     * whatever text the view holds.
     */
    private static String text(DialogFragment dialog, int id) {
        TextView view = dialog.requireView().findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    @Test
    public void registeredFactoriesShowTheirDialogs() {
        // Each style name is resolved by DialogManager to a factory, and every one must give the
        // same title, content and button behaviour.
        for (String style : Arrays.asList("HHNoticeDialogFactory", "KfNoticeDialogFactory", "KfDialogFactory")) {
            DialogFragment dialog = DialogManager.getInstance().showDialog(activity, info(style, "Body", "No", "Yes"));
            // showDialog returns before the fragment has a view; idling lets it attach and show.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(dialog.getDialog().isShowing());
            assertEquals("Title", text(dialog, R.id.title));
            assertEquals("Body", text(dialog, R.id.content));
            assertEquals("No", text(dialog, R.id.first_button));
            TextView second = dialog.requireView().findViewById(R.id.second_button);
            assertEquals("Yes", second.getText().toString());
            // The highlighted second button is drawn in AppInfoService's highlight colour.
            assertEquals(AppInfoService.getInstance().getHighlightColor(), second.getCurrentTextColor());
            second.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // After the click and an idle, getDialog is null, meaning the fragment was dismissed.
            assertNull(dialog.getDialog());
        }
        assertTrue(DialogManager.getInstance().showDialog(activity, info("HHNoticeDialogFactory", "c")) instanceof HHNoticeDialogFragment);
        assertTrue(DialogManager.getInstance().showDialog(activity, info("KfNoticeDialogFactory", "c")) instanceof KfNoticeDialogFragment);
        // A null style falls back to HHNoticeDialogFragment, the same fragment as the HH style.
        assertTrue(DialogManager.getInstance().showDialog(activity, info(null, "c")) instanceof HHNoticeDialogFragment);
    }

    @Test
    public void noticeShowsHighlightedContentAndPlainButtons() {
        // Braces mark the highlighted part: "a{b}" is shown as "ab", with the colour span starting
        // at index 1, on "b".
        DialogInfo info = info(null, "a{b}", "No", "Yes");
        info.contentHighlightColor = "#FF0000";
        DialogFragment dialog = show(new KfNoticeDialogFragment(info));
        TextView first = dialog.requireView().findViewById(R.id.first_button);
        // On this fragment the plain first button uses a fixed grey (0xFF666666), not the
        // highlight colour.
        assertEquals(0xFF666666, first.getCurrentTextColor());
        Spanned content = (Spanned) ((TextView) dialog.requireView().findViewById(R.id.content)).getText();
        assertEquals("ab", content.toString());
        ForegroundColorSpan span = content.getSpans(0, 2, ForegroundColorSpan.class)[0];
        assertEquals(0xFFFF0000, span.getForegroundColor());
        assertEquals(1, content.getSpanStart(span));
    }

    @Test
    public void blockNavDialogHasLargeTitleAndIcon() {
        BlockNavDialog dialog = (BlockNavDialog) show(new BlockNavDialog(info(null, null, "OK")));
        // 18sp is converted with the activity's display metrics, so the comparison holds for
        // whatever density Robolectric uses; 0.01 allows for float rounding.
        float px18sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, activity.getResources().getDisplayMetrics());
        assertEquals(px18sp, ((TextView) dialog.requireView().findViewById(R.id.title)).getTextSize(), 0.01f);
        int px150 = activity.getResources().getDimensionPixelSize(com.didi.sdk.business.core.hotmap.R.dimen._150_dp);
        View icon = dialog.requireView().findViewById(R.id.main_icon);
        assertEquals(px150, icon.getLayoutParams().width);
        assertEquals(px150, icon.getLayoutParams().height);
        // With null content and a single button, both the content view and the second button are
        // hidden.
        assertNull(text(dialog, R.id.content));
        assertNull(text(dialog, R.id.second_button));
    }

    @Test
    public void interceptDialogHidesMessageAndHandsItselfOn() {
        InterceptDialogWithCheckBox dialog = new InterceptDialogWithCheckBox(info(null, "Body", "OK"));
        InterceptDialogWithCheckBox[] seen = new InterceptDialogWithCheckBox[1];
        // The callback writes into a one-element array because a lambda can only capture
        // effectively final locals; the assertion below shows it gets the dialog itself.
        dialog.setOnInterceptPageInitCallBack(d -> seen[0] = d);
        show(dialog);
        assertSame(dialog, seen[0]);
        assertNull(text(dialog, R.id.content));
        assertEquals("OK", text(dialog, R.id.first_button));
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dialog.findButtonContainer().getLayoutParams();
        // With the message hidden, the button container has no top margin.
        assertEquals(0, lp.topMargin);
    }

    @Test
    public void showTimeClosesTheDialogAndBadCallsShowNothing() {
        DialogInfo timed = info("KfDialogFactory", "Body", "OK");
        // showTime is in milliseconds. The dialog is still showing at 4000 ms and gone by 5500 ms.
        timed.showTime = 5000;
        DialogFragment dialog = DialogManager.getInstance().showDialog(activity, timed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertTrue(dialog instanceof KfDialogFragment && dialog.getDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(dialog.getDialog());

        // An application context, which is not an activity, gives null and shows nothing. So does
        // a style with no registered factory.
        assertNull(DialogManager.getInstance().showDialog(RuntimeEnvironment.getApplication(), timed));
        assertNull(DialogManager.getInstance().showDialog(activity, info("NoSuchFactory", "c")));
    }
}
