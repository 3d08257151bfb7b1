/*
 * Checks that each provider object in Providers hands back the same singleton that its service's
 * getInstance returns, so code going through a provider and code calling the service directly
 * share one instance.
 */
package com.didi.sdk.foundation.push;

import static org.junit.Assert.assertSame;

import com.didi.sdk.business.api.ActivityService;
import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.api.ToggleService;
import com.didi.sdk.business.api.WebService;

import org.junit.Test;

public class ProvidersTest {

    @Test
    public void theProvidersGiveTheServiceSingletons() {
        assertSame(ActivityService.getInstance(), Providers.ActivityServiceProvider.INSTANCE.invoke());
        assertSame(ContextProviderService.getInstance(),
                Providers.ContextProviderServiceProvider.INSTANCE.invoke());
        // The location provider exposes its instance through getLocationService rather than
        // invoke.
        assertSame(LocationService.getInstance(), Providers.LocationServiceProvider.INSTANCE.getLocationService());
        assertSame(ToggleService.getInstance(), Providers.ToggleServiceProvider.INSTANCE.invoke());
        assertSame(WebService.getInstance(), Providers.WebServiceProvider.INSTANCE.invoke());
    }
}
