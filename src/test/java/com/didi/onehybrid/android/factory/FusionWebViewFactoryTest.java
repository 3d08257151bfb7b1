/*
 * Checks that FusionWebViewFactory creates a FusionBaseWebView on a MutableContextWrapper around
 * the given activity. A view released to WebViewPool is handed out once to the next create call,
 * with its context switched to the new activity.
 */
package com.didi.onehybrid.android.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.MutableContextWrapper;

import com.didi.onehybrid.android.core.FusionBaseWebView;
import com.didi.onehybrid.android.pool.WebViewPools;
import com.didi.onehybrid.api.core.IWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FusionWebViewFactoryTest {

    @Test
    public void givesAPooledWebViewInTheNewContextOrANewOne() {
        Activity first = Robolectric.buildActivity(Activity.class).get();
        Activity second = Robolectric.buildActivity(Activity.class).get();
        FusionWebViewFactory factory = new FusionWebViewFactory();

        IWebView created = factory.createWebView(first);
        assertTrue(created instanceof FusionBaseWebView);
        MutableContextWrapper context = (MutableContextWrapper) created.getView().getContext();
        assertSame(first, context.getBaseContext());

        assertTrue(WebViewPools.WebViewPool.INSTANCE.release(created));
        // Releasing the same view twice returns false, so the pool holds it only once.
        assertFalse(WebViewPools.WebViewPool.INSTANCE.release(created));
        assertSame(created, factory.createWebView(second));
        assertSame(second, context.getBaseContext());
        assertEquals(0, WebViewPools.WebViewPool.INSTANCE.size());
        // The pool is now empty, so this call builds a new web view.
        assertNotSame(created, factory.createWebView(second));
    }
}
