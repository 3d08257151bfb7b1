/*
 * Checks that the cancel and strived order cards take their title, tts and subtitle from an Apollo
 * toggle when it is on and holds a non-empty value. Otherwise each text falls back to a string
 * resource.
 */
package com.didi.sdk.business.core.broadorder.view.twohundredtwentyfourxdqame;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.didi.sdk.business.core.broadorder.R;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CardTextTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cancelCardTakesTheToggleTextElseTheStrings() {
        String tips = context.getString(R.string.hh_broadorder_cancel_tips_msg);
        assertEquals(context.getString(R.string.hh_broadorder_msg_order_card_cancel), CancelCardText.getTitle(context));
        // The empty subtitle counts as missing, so the subtitle still falls back to the tips
        // string asserted below.
        Apollo.setToggle("hhdriver_passenger_cancel_card_text", true, Map.of("title", "T", "tts", "S", "subtitle", ""));
        assertEquals("T", CancelCardText.getTitle(context));
        assertEquals("S", CancelCardText.getTts(context));
        assertEquals(tips, CancelCardText.getSubtitle(context));
    }

    @Test
    public void strivedCardIgnoresAToggleThatIsOff() {
        // With the toggle off its texts are ignored, even though both are set.
        Apollo.setToggle("hhdriver_strived_card_text", false, Map.of("title", "T", "subtitle", "U"));
        assertEquals(context.getString(R.string.hh_broadorder_msg_order_card_strived), OrderStrivedCardText.getTitle(context));
        // The strived card's subtitle falls back to the same tips string as the cancel card.
        assertEquals(context.getString(R.string.hh_broadorder_cancel_tips_msg), OrderStrivedCardText.getSubtitle(context));
        // Once on, the toggle supplies the subtitle even when it carries no title.
        Apollo.setToggle("hhdriver_strived_card_text", true, Map.of("subtitle", "U"));
        assertEquals("U", OrderStrivedCardText.getSubtitle(context));
    }
}
