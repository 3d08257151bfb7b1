/*
 * Tests the back bar that ReboundNavHelper shows after the app is opened by a rebound link.
 * parseIntent reads backUrl, backText, packageName and style from the link. Pages set up
 * afterwards get a bar with the id nav_back_layout, whose click opens backUrl in the named
 * package. StartActivity never gets the bar. The helper is a singleton, so each test resets it
 * afterwards, and after a reset the next resume takes the bar off a page.
 */
package com.peltelin.driver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peltelin.driver.R;
import com.peltelin.driver.app.DriverApplicationDelegateTest;
import com.peltelin.driver.app.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The back bar that a rebound link brings, with the layout that the app's start hands the helper. */
@RunWith(RobolectricTestRunner.class)
public class ReboundNavHelperTest {

    private final ReboundNavHelper nav = ReboundNavHelper.getInstance();

    @Before
    public void awaitStart() {
        // Runs before every test because the bar cannot be built until the start task has
        // finished.
        DriverApplicationDelegateTest.awaitStartTask();
    }

    @After
    public void reset() {
        nav.reset();
    }

    private void open(String link) {
        nav.parseIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @Test
    public void reboundLinkShowsABackBarThatReturnsToTheCallingApp() {
        open("x://rebound?backUrl=y://a&backText=Back&packageName=o.p&style=1");
        // Setting up a page after the link is parsed is enough for the bar to appear in its
        // content view.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity page = controller.get();
        ViewGroup content = page.findViewById(android.R.id.content);
        View bar = content.findViewById(R.id.nav_back_layout);
        assertEquals("Back", ((TextView) bar.findViewById(R.id.nav_back_tv)).getText().toString());

        bar.performClick();
        Intent back = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, back.getAction());
        assertEquals("y://a", back.getDataString());
        // The back intent targets the package named in the link, so only that app can handle it.
        assertEquals("o.p", back.getPackage());

        // StartActivity gets no bar even while the link is still active.
        assertNull(Robolectric.buildActivity(StartActivity.class).setup().get().findViewById(R.id.nav_back_layout));

        // A view added later sits above the bar. bringNavToFront moves the bar back to the last,
        // topmost child.
        content.addView(new View(page));
        nav.bringNavToFront(page);
        assertSame(bar, content.getChildAt(content.getChildCount() - 1));

        FrameLayout root = new FrameLayout(page);
        // attachToView also puts a bar into any given root, here one that is not a page's content
        // view.
        nav.attachToView("OtherActivity", root, page);
        assertNotNull(root.findViewById(R.id.nav_back_layout));

        nav.reset();
        // After reset, pausing and resuming the page removes the bar it already had.
        controller.pause().resume();
        assertNull(content.findViewById(R.id.nav_back_layout));
    }

    @Test
    public void ownOrNoPackageStartsNothing() {
        Activity page = Robolectric.buildActivity(Activity.class).get();
        // The app's own package and an empty package must both start nothing when the bar is
        // clicked. Each round parses a fresh link first.
        for (String pkg : new String[] {page.getPackageName(), ""}) {
            open("x://rebound?backUrl=y://a&backText=Back&style=1&packageName=" + pkg);
            FrameLayout root = new FrameLayout(page);
            nav.attachToView("OtherActivity", root, page);
            root.findViewById(R.id.nav_back_layout).performClick();
            assertNull(shadowOf(page).getNextStartedActivity());
        }
    }
}
