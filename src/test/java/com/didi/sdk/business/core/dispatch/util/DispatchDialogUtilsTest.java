/*
 * Checks three parts of DispatchDialogUtils. It parses a dialog description from a push's hookInfo
 * JSON, fills in a common dialog's show time and default button, and shows the envelope pop-up
 * only when it has a title. Fragment transactions are committed on the main looper, so the
 * envelope test idles Robolectric's main looper before reading the fragment manager.
 */
package com.didi.sdk.business.core.dispatch.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo;
import com.didi.sdk.business.api.push.model.DmcMsg;
import com.didi.sdk.business.core.dispatch.R;
import com.didi.sdk.business.core.dispatch.component.PopInfoFragment;
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DispatchDialogUtilsTest {

    /**
     * Builds a push message whose data holds only the given hookInfo string, the single field
     * getDmcHookInfo reads here.
     */
    private static DmcMsg<DispatchDmcData.Data> push(String json) {
        DispatchDmcData.Data data = new DispatchDmcData.Data();
        data.hookInfo = json;
        return new DmcMsg<>(1, data);
    }

    @Test
    public void parsesTheHookInfo() {
        // The dialog fields sit under a dialogInfo key inside the hookInfo JSON.
        DialogInfo info = DispatchDialogUtils.INSTANCE.getDmcHookInfo(push("{\"dialogInfo\":{\"title\":\"t\",\"showTime\":2}}"));
        assertEquals("t", info.title);
        assertEquals(2, info.showTime);
        // Malformed JSON and an empty string both yield null instead of throwing.
        assertNull(DispatchDialogUtils.INSTANCE.getDmcHookInfo(push("{bad")));
        assertNull(DispatchDialogUtils.INSTANCE.getDmcHookInfo(push("")));
    }

    @Test
    public void commonDialogTakesTheLongestCountdownOrAKnowButton() {
        Context context = RuntimeEnvironment.getApplication();
        DialogInfo info = new DialogInfo();
        info.title = "t";
        info.button = new ArrayList<>(List.of(button(3), button(5)));
        DispatchDialogUtils.INSTANCE.showCommonDialog(context, info);
        // The longest button countdown, 5 seconds, becomes the show time in milliseconds: 5 × 1000
        // = 5000.
        assertEquals(5000, info.showTime);

        DialogInfo plain = new DialogInfo();
        plain.title = "t";
        plain.button = new ArrayList<>();
        // With no buttons, the call adds one highlighted know button of type 2 and leaves the show
        // time at 0.
        DispatchDialogUtils.INSTANCE.showCommonDialog(context, plain);
        assertEquals(context.getString(R.string.hh_dispatch_know), plain.button.get(0).text);
        assertTrue(plain.button.get(0).is_highlight);
        assertEquals(2, plain.button.get(0).type);
        assertEquals(0, plain.showTime);
    }

    private static DialogInfo.DialogButtonInfo button(int countDown) {
        DialogInfo.DialogButtonInfo button = new DialogInfo.DialogButtonInfo();
        button.btnCountDown = countDown;
        return button;
    }

    @Test
    public void envelopeShowsOnlyATitledPopInfo() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A null pop info and one without a title must both show nothing.
        DispatchDialogUtils.INSTANCE.showEnvelopeDialog(activity.getSupportFragmentManager(), activity, null);
        DispatchDmcData.PopInfo untitled = new DispatchDmcData.PopInfo();
        DispatchDialogUtils.INSTANCE.showEnvelopeDialog(activity.getSupportFragmentManager(), activity, untitled);
        // Idling the main looper runs any pending fragment commit, so the empty list proves
        // nothing was added.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());

        DispatchDmcData.PopInfo popInfo = new DispatchDmcData.PopInfo();
        popInfo.title = "Red envelope";
        // Adding a title is the only change from the rejected case above, so the title alone
        // decides whether it shows.
        DispatchDialogUtils.INSTANCE.showEnvelopeDialog(activity.getSupportFragmentManager(), activity, popInfo);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof PopInfoFragment);
        // The fragment's root view is a TextView that shows the title.
        assertEquals("Red envelope", ((TextView) shown.getView()).getText().toString());
    }
}
