/*
 * Checks that CADialogErrorView switches between its error and loading children and forwards close
 * clicks to a registered listener. Each show call makes one child visible and the other invisible,
 * not gone.
 */
package com.didi.casper.core.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.didi.casper.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CADialogErrorViewTest {

    @Test
    public void showsTheErrorOrTheLoadingViewAndHandsOnClose() {
        CADialogErrorView view = new CADialogErrorView(RuntimeEnvironment.getApplication());
        View error = view.findViewById(R.id.error_view);
        View loading = view.findViewById(R.id.loading_view);

        view.showErrView();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.INVISIBLE, loading.getVisibility());
        view.showLoading();
        assertEquals(View.INVISIBLE, error.getVisibility());
        assertEquals(View.VISIBLE, loading.getVisibility());

        List<View> closed = new ArrayList<>();
        // The method reference adds the clicked view to the list, so the list size counts listener
        // calls.
        view.setCloseDialogViewClickListener(closed::add);
        view.findViewById(R.id.close_dialog_view).performClick();
        assertEquals(1, closed.size());
    }
}
