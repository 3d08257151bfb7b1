/*
 * Drives the CACasperSDKEngine singleton in its required order. Reading the config before
 * initialization throws, and initialization stores the config and the application context. A
 * render engine class registered by name is found and instantiated on request, and a handler
 * lookup by protocol class returns the registered name.
 */
package com.didi.casper.core.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.didi.casper.core.base.util.ApplicationHolder;
import com.didi.casper.core.config.CACasperCacheConfig;
import com.didi.casper.core.config.CACasperConfig;
import com.didi.casper.core.config.CACasperNetConfig;
import com.didi.casper.core.render.CARenderEngineProtocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.UninitializedPropertyAccessException;

@RunWith(RobolectricTestRunner.class)
public class CACasperSDKEngineTest {

    /**
     * An empty implementation is enough, because the test only checks that the engine makes an
     * instance of the registered class.
     */
    public static class Engine implements CARenderEngineProtocol {
    }

    @Test
    public void keepsTheConfigEnginesAndHandlers() {
        CACasperSDKEngine engine = CACasperSDKEngine.INSTANCE;
        // Must run before initSDKEnvironmentWithConfig; the Kotlin property throws this exception
        // until a config has been set.
        assertThrows(UninitializedPropertyAccessException.class, engine::getCACasperConfig);

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        CACasperConfig config = new CACasperConfig(activity, new CACasperNetConfig(),
                new CACasperCacheConfig(activity.getCacheDir().getAbsolutePath(), 2));
        engine.initSDKEnvironmentWithConfig(config);
        assertSame(config, engine.getCACasperConfig());
        assertSame(activity.getApplicationContext(), ApplicationHolder.INSTANCE.getContext());

        engine.registerRenderEngine("card", Engine.class);
        assertSame(Engine.class, CAHandlerFactory.INSTANCE.classForEngineName("card"));
        assertTrue(engine.getRenderEngineInstance("card") instanceof Engine);
        // A name that was never registered gives null rather than an exception.
        assertNull(engine.getRenderEngineInstance("unknown"));

        engine.registerHandler("first", Runnable.class);
        engine.registerHandler("second", Runnable.class);
        // Both names are registered for Runnable, and the later registration is the one returned.
        assertEquals("second", engine.handlerForProtocol(Runnable.class));
        assertNull(engine.handlerForProtocol(String.class));
    }
}
