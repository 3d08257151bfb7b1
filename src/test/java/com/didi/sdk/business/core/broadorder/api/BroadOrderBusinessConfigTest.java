/*
 * Checks that BroadOrderBusinessConfig.Builder keeps the app it is given and refuses to build
 * without one.
 */
package com.didi.sdk.business.core.broadorder.api;

import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.UninitializedPropertyAccessException;

@RunWith(RobolectricTestRunner.class)
public class BroadOrderBusinessConfigTest {

    @Test
    public void holdsTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, new BroadOrderBusinessConfig.Builder().app(app).build().getApp());
    }

    /**
     * Building without app() fails when the unset app property is read, not through a null check.
     */
    @Test(expected = UninitializedPropertyAccessException.class)
    public void needsTheApp() {
        new BroadOrderBusinessConfig.Builder().build();
    }
}
