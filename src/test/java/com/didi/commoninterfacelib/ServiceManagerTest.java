/*
 * Checks that ServiceManager finds the one registered implementation of a service interface and
 * returns the same object on repeated getService calls. An interface with no registration gets
 * null from getService and an empty iterator from getServices.
 */
package com.didi.commoninterfacelib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.nav.driving.glidewrapper.provider.GlideWrapperProviderImpl;
import com.didi.nav.driving.glidewrapper.spi.GlideWrapperProvider;

import org.junit.Test;

import java.util.Iterator;

public class ServiceManagerTest {

    @Test
    public void findsAndCachesTheRegisteredImplementation() {
        ServiceManager manager = ServiceManager.getInstance();
        GlideWrapperProvider provider = manager.getService(GlideWrapperProvider.class);
        assertTrue(provider instanceof GlideWrapperProviderImpl);
        // Same instance, so the first lookup's result is kept rather than created again.
        assertSame(provider, manager.getService(GlideWrapperProvider.class));
        Iterator<GlideWrapperProvider> all = manager.getServices(GlideWrapperProvider.class);
        assertTrue(all.next() instanceof GlideWrapperProviderImpl);
        assertFalse(all.hasNext());

        assertNull(manager.getService(Runnable.class));
        assertFalse(manager.getServices(Runnable.class).hasNext());
    }
}
