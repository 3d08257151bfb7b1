/*
 * Checks how MapVendorSelector.pickVendor picks a map vendor from the requested vendor, the host
 * package name and a remote toggle. It also checks how toggle values are read for the navigation
 * feature and the tile switch. Each toggle set through Apollo.setToggle is reset to false
 * afterwards, so later assertions see the unset state.
 */
package com.didi.common.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MapVendorSelectorTest {

    /**
     * Both the returned context and its application context report the given package name, because
     * the outer wrapper delegates getPackageName to the inner one. Every other call reaches the
     * Robolectric application.
     */
    private static Context app(String packageName) {
        Context app = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
        return new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return app;
            }
        };
    }

    @Test
    public void picksTheVendorByPackageAndToggle() {
        // The package can override the request: here a DIDI request becomes GOOGLE, and on the
        // next line a GOOGLE request becomes DIDI.
        assertEquals(MapVendor.GOOGLE, MapVendorSelector.pickVendor(MapVendor.DIDI, app("com.app99.driver")));
        assertEquals(MapVendor.DIDI, MapVendorSelector.pickVendor(MapVendor.GOOGLE, app("com.sdu.didi.gsui")));
        // With the map-type toggle on, the same package and request give TENCENT instead of DIDI.
        Apollo.setToggle("didimap_android_new_map_type_toggle", true, null);
        assertEquals(MapVendor.TENCENT, MapVendorSelector.pickVendor(MapVendor.GOOGLE, app("com.sdu.didi.gsui")));
        Apollo.setToggle("didimap_android_new_map_type_toggle", false, null);

        // For this package GOOGLE is kept, while DMAP_ONLY maps to DIDI.
        assertEquals(MapVendor.GOOGLE, MapVendorSelector.pickVendor(MapVendor.GOOGLE, app("com.sdu.didi.psnger")));
        assertEquals(MapVendor.DIDI, MapVendorSelector.pickVendor(MapVendor.DMAP_ONLY, app("com.sdu.didi.psnger")));
        assertEquals(MapVendor.TENCENT, MapVendorSelector.pickVendor(MapVendor.TENCENT, app("com.example")));
        // A null vendor, with or without a null context, falls back to DIDI.
        assertEquals(MapVendor.DIDI, MapVendorSelector.pickVendor(null, app("com.example")));
        assertEquals(MapVendor.DIDI, MapVendorSelector.pickVendor(null, null));
    }

    @Test
    public void readsTheMapToggles() {
        // With the toggle unset the feature is an empty string, not null; once the toggle is on,
        // its NAVI_FEATURE parameter is returned.
        assertEquals("", MapVendorSelector.getNaviFeature());
        Apollo.setToggle("didimap_android_hwi_navi_feature_toggle", true, Map.of("NAVI_FEATURE", "lane"));
        assertEquals("lane", MapVendorSelector.getNaviFeature());
        Apollo.setToggle("didimap_android_hwi_navi_feature_toggle", false, null);

        assertFalse(MapVendorSelector.isMapTypeEnabled());
        // An unset tile toggle defaults to on for the passenger app only.
        assertTrue(MapVendorSelector.isHawaiiGoogleTileEnabled(app("com.sdu.didi.psnger")));
        assertFalse(MapVendorSelector.isHawaiiGoogleTileEnabled(app("com.sdu.didi.gsui")));
        assertFalse(MapVendorSelector.isHawaiiGoogleTileEnabled(null));
    }
}
