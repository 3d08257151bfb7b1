/*
 * Shows AlertDialogFragment from a Builder in a Robolectric activity. Checks that builder texts
 * reach the layout and that cancelable controls cancel on touch outside. The confirm listener can
 * dismiss, after which the dismiss listener fires, and buttons without a listener get none. The
 * show helper stores the controller that the second test recreates.
 */
package com.didi.map.lib.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.map.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogFragmentTest {

    private final List<String> calls = new ArrayList<>();
    private ActivityController<FragmentActivity> controller;

    /**
     * Commits the show at once and idles the main looper, so the dialog view exists before the
     * test reads it; each call builds a new activity and replaces controller.
     */
    private AlertDialogFragment show(AlertDialogFragment.Builder builder) {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        AlertDialogFragment fragment = AlertDialogFragment.newInstance(builder);
        fragment.show(activity.getSupportFragmentManager(), "alert");
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static String text(DialogFragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheBuilderTextsAndHandsClicksAndDismissOn() {
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder();
        builder.titleText = "Location";
        builder.contentText = "Allow?";
        builder.descText = "for navigation";
        builder.confirmText = "Allow";
        builder.cancelable = false;
        // The listener dismisses the dialog itself, so the dismiss entry follows the confirm
        // entry.
        builder.confirmListener = (dialog, view) -> {
            calls.add("confirm");
            dialog.dismiss();
        };
        builder.dismissListener = dialog -> calls.add("dismiss");
        AlertDialogFragment fragment = show(builder);

        assertEquals("Location", text(fragment, R.id.title));
        assertEquals("Allow?", text(fragment, R.id.content));
        assertEquals("for navigation", text(fragment, R.id.desc));
        assertEquals("Allow", text(fragment, R.id.confirm));
        // No cancel text: the layout's own word stays.
        assertEquals("Cancel", text(fragment, R.id.cancel));
        Dialog dialog = fragment.requireDialog();
        // cancelable false turns off cancel on touch outside; the default Builder in the second
        // test leaves it on.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());

        fragment.requireView().findViewById(R.id.confirm).performClick();
        // Idling lets any posted dismissal work finish before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("confirm", "dismiss"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aButtonWithoutListenerDoesNothingAndARecreatedDialogCloses() {
        AlertDialogFragment fragment = show(new AlertDialogFragment.Builder());
        View cancel = fragment.requireView().findViewById(R.id.cancel);
        // The Builder set no cancel listener, so the button has no click listener at all.
        assertFalse(cancel.hasOnClickListeners());
        assertTrue(shadowOf(fragment.requireDialog()).isCancelableOnTouchOutside());

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation no fragment is found under the tag, so the dialog does not return on
        // the new activity.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("alert"));
    }
}
