/*
 * Checks PushConfig.Builder: values passed to the builder come back from the built config, unset
 * optional fields take defaults, and building without an app fails.
 */
package com.didi.sdk.business.api.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.UninitializedPropertyAccessException;

@RunWith(RobolectricTestRunner.class)
public class PushConfigTest {

    @Test
    public void buildsWithDefaults() {
        Application app = RuntimeEnvironment.getApplication();
        PushConfig config = new PushConfig.Builder().app(app).pushHost("push.host").needHandleKickOffError(true).build();
        assertSame(app, config.getApp());
        assertEquals("push.host", config.getPushHost());
        assertTrue(config.getNeedHandleKickOffError());
        // With only the app set, the host defaults to an empty string, kick-off handling to false
        // and the callback to null.
        PushConfig plain = new PushConfig.Builder().app(app).build();
        assertEquals("", plain.getPushHost());
        assertFalse(plain.getNeedHandleKickOffError());
        assertNull(plain.getCallback());
    }

    /**
     * The exception type shows that the app is held in a property only app() sets, and build()
     * reads it, so a missing app fails at build time.
     */
    @Test(expected = UninitializedPropertyAccessException.class)
    public void needsTheApp() {
        new PushConfig.Builder().pushHost("push.host").build();
    }
}
