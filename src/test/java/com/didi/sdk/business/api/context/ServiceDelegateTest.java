/*
 * Checks that ServiceDelegate answers context, app id, token, user id and version queries from
 * what ContextProviderService and CarStatusProvider were given. The providers are set up before
 * the delegate is asked, which is why init and setSession come first.
 */
package com.didi.sdk.business.api.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.didi.sdk.business.api.CarStatusProvider;
import com.didi.sdk.business.api.ContextProviderService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceDelegateTest {

    @Test
    public void forwardsToTheRegisteredProvider() {
        Application app = RuntimeEnvironment.getApplication();
        ContextProviderService.getInstance().init(app);
        // The token and user id asserted below are the first and third arguments here.
        CarStatusProvider.getInstance().setSession("tok", "138", "u1", "t");
        ServiceDelegate delegate = ServiceDelegate.getInstance();
        assertSame(app, delegate.getContext());
        assertEquals(app.getPackageName(), delegate.getAppId());
        assertEquals("tok", delegate.getToken());
        assertEquals("u1", delegate.getUserId());
        assertEquals("1.0", delegate.getVersionInfo().versionName);
        // Only checks that two calls return equal session ids, so the id stays stable within a
        // run.
        assertEquals(delegate.getSessionId(), delegate.getSessionId());
    }
}
