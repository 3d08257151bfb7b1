/*
 * Tests the map helpers: map levels and adsorb rates read from remote toggles, comparing and
 * finding points of interest by coordinates and name, and conversions for vendor codes, screen
 * sizes, colours and positions. Points are built with the poi helper. The current location comes
 * from a simulated GPS fix on the shadow location manager. tearDown switches off the toggles a
 * test turned on, so later tests see the defaults.
 */
package com.didi.sdk.map.common.base.twohundredtwentyfourpsimtxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.didi.common.map.Map;
import com.didi.common.map.MapVendor;
import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.poi.model.PoiItem;
import com.didichuxing.apollo.sdk.Apollo;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapPoiUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Apollo.setToggle("map_dropoff_confirm_bestview_maplevel_Android", false, null);
        Apollo.setToggle("map_dropoff_confirm_dragmap", false, null);
        Apollo.setToggle("map_alter_pickup_point_510", false, null);
    }

    /**
     * Builds a point with only coordinates and a display name set in its base info.
     */
    private static RpcPoi poi(double lat, double lng, String name) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        poi.base_info.displayname = name;
        return poi;
    }

    @Test
    public void mapLevelsAndRatesFollowTheirToggles() {
        // With toggles off, an empty key and NORMAL_MAPLEVEL both give 17, min_maplevel gives 14,
        // overlays use 15, and the drag rate for 2 is 0.05.
        assertEquals(17f, MapLevelConfig.getLevelByKey(""), 0f);
        assertEquals(17f, MapLevelConfig.getLevelByKey("NORMAL_MAPLEVEL"), 0f);
        assertEquals(14f, MapLevelConfig.getLevelByKey("min_maplevel"), 0f);
        assertEquals(15f, MapLevelConfig.getOverlayLevel(), 0f);
        assertEquals(0.05f, MapLevelConfig.getDragMapAdsorbRate(2), 0f);
        // Once the toggle carries min_maplevel 12, that value replaces the default 14.
        Apollo.setToggle("map_dropoff_confirm_bestview_maplevel_Android", true, java.util.Map.of("min_maplevel", 12));
        assertEquals(12f, MapLevelConfig.getLevelByKey("min_maplevel"), 0f);
        // max_range is sent as the string "0.2" and read as a number: 0 gives 0.2, 5 gives 0.01,
        // and -1 falls back to 0.05.
        Apollo.setToggle("map_dropoff_confirm_dragmap", true, java.util.Map.of("max_range", "0.2"));
        assertEquals(0.2f, MapLevelConfig.getDragMapAdsorbRate(0), 0f);
        assertEquals(0.01f, MapLevelConfig.getDragMapAdsorbRate(5), 0f);
        assertEquals(0.05f, MapLevelConfig.getDragMapAdsorbRate(-1), 0f);
        Apollo.setToggle("map_alter_pickup_point_510", true, null);
        // With this toggle on, the sync departure rate for 2 is 0.
        assertEquals(0f, MapLevelConfig.getSyncDepartureAdsorbRate(2), 0f);
    }

    @Test
    public void comparesAndFindsPlaces() {
        RpcPoi home = poi(30.5, 104.1, "Home");
        RpcPoi sameSpot = poi(30.5, 104.1, "");
        RpcPoi work = poi(30.6, 104.2, "Work");
        List<RpcPoi> pois = Arrays.asList(work, sameSpot);
        // sameSpot shares home's coordinates but not its name, so a location match succeeds while
        // a location-and-name match fails; a fresh Work point matches by value, not identity.
        assertTrue(MapPoiUtils.containsLocation(pois, home));
        assertFalse(MapPoiUtils.containsSameLocationAndName(pois, home));
        assertTrue(MapPoiUtils.containsSameLocationAndName(pois, poi(30.6, 104.2, "Work")));

        PoiItem workItem = new PoiItem(work);
        List<PoiItem> items = Arrays.asList(null, workItem);
        // The null entry is skipped, and a point with a null name still matches by coordinates.
        assertSame(workItem, MapPoiUtils.findItemByPoi(items, poi(30.6, 104.2, null)));
        assertFalse(MapPoiUtils.containsPoiLocation(items, home));
        // Coordinates must match exactly: a longitude of 104.2 instead of 104.1 finds nothing.
        assertSame(sameSpot, MapPoiUtils.findPoiByLatLng(pois, new LatLng(30.5, 104.1)));
        assertNull(MapPoiUtils.findPoiByLatLng(pois, new LatLng(30.5, 104.2)));
        // Null entries are left out, and each point prints as RpcPoi{name, lat, lng} followed by a
        // newline.
        assertEquals("RpcPoi{Work, 30.6, 104.2}\n", MapPoiUtils.poiListToString(Arrays.asList(null, work)));
    }

    @Test
    public void givesCodesSizesAndPositions() {
        // Under Robolectric the app code is "1", and the vendor string passed here counts as the
        // current vendor.
        assertEquals("1", MapPoiUtils.getAppCode(app));
        assertTrue(MapPoiUtils.isCurrentVendor("DIDI"));
        assertEquals("amap", MapPoiUtils.getVendorCode(MapVendor.AMAP));
        // DMAP_ONLY has no vendor code and gives an empty string.
        assertEquals("", MapPoiUtils.getVendorCode(MapVendor.DMAP_ONLY));
        int width = app.getResources().getDisplayMetrics().widthPixels;
        // The adsorb range ends between 5% and 6% of screen width: a 5% offset is inside and a 6%
        // offset is not.
        assertTrue(MapPoiUtils.isWithinAdsorbRange(width * 0.05, 0, app));
        assertFalse(MapPoiUtils.isWithinAdsorbRange(width * 0.06, 0, app));
        // dipToPx rounds to the nearest pixel by adding 0.5 before truncating.
        assertEquals((int) (10 * MapPoiUtils.getDensity(app) + 0.5f), MapPoiUtils.dipToPx(app, 10));
        // With no context the bottom padding is a flat 500; with one, it is 170 dp converted to
        // pixels.
        assertEquals(500, MapPoiUtils.getPadding(null).bottom);
        assertEquals(MapPoiUtils.dipToPx(app, 170), MapPoiUtils.getPadding(app).bottom);
        // Eight hex digits in mixed case pass; the three-digit short form is rejected.
        assertTrue(MapPoiUtils.isValidHexColor("#80FF00aa"));
        assertFalse(MapPoiUtils.isValidHexColor("#F00"));

        Map map = new Map();
        // The map centre follows the camera position.
        map.moveCamera(new CameraPosition(new LatLng(30.5, 104.1)));
        assertEquals(30.5, MapPoiUtils.getMapCenter(map).latLng.latitude, 0);
        // Fine location is granted before the fix is simulated, and getCurrentLatLng then returns
        // that fix's longitude.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(104.3);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        assertEquals(104.3, MapPoiUtils.getCurrentLatLng(app).longitude, 0);
    }
}
