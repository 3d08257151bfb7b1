/*
 * Checks SessionInfo, which holds the values taken from an ITrackerContext, and GatewayConfig,
 * which holds static gateway credentials, URL and headers. SessionInfo.update copies the driver
 * id, country and coordinate plus an optional extra id. save records the country and coordinate
 * against the Context, and the two "unchanged" checks compare the current values with what was
 * saved, so they are false until the first save. GatewayConfig is static, so a value set by one
 * configure call carries into later calls and later tests.
 */
package com.didichuxing.tracklib.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SessionInfoTest {

    @Test
    public void keepsTheDriverSessionAndTellsWhetherItChanged() {
        Context context = RuntimeEnvironment.getApplication();
        Driver driver = new Driver();
        SessionInfo session = new SessionInfo();
        session.update(driver, () -> "extra-1");
        assertEquals("C42", session.getPrefixedDriverId());
        assertEquals("extra-1", session.getExtraId());

        // Nothing has been saved yet, so the country counts as changed.
        assertFalse(session.isCountryUnchanged(context));
        session.save(context);
        assertTrue(session.isCountryUnchanged(context));
        assertTrue(session.isCoordinateUnchanged(context));

        driver.country = "BR";
        // update without an extra-id supplier keeps the earlier "extra-1", as checked below. Only
        // the country now differs from what was saved, so the coordinate still matches.
        session.update(driver);
        assertFalse(session.isCountryUnchanged(context));
        assertTrue(session.isCoordinateUnchanged(context));
        assertEquals("extra-1", session.getExtraId());
    }

    @Test
    public void prefixesOnlyHitchhikingDrivers() {
        Driver driver = new Driver();
        // Any business type other than hitchhiking, here 260, leaves the driver id unprefixed. The
        // default hitchhiking type gives "C42" in the first test.
        driver.bizType = 260;
        SessionInfo session = new SessionInfo();
        session.update(driver);
        assertEquals("42", session.getPrefixedDriverId());
    }

    @Test
    public void configuresTheGatewayKeepingOldValuesForMissingOnes() {
        GatewayConfig.configureTracker(new Driver());
        Driver noSecret = new Driver();
        noSecret.secret = null;
        // A null secret in the second call does not replace the "secret" from the first call. The
        // key is "key" in both calls.
        GatewayConfig.configureTracker(noSecret);
        assertEquals("key", GatewayConfig.getAppKey());
        assertEquals("secret", GatewayConfig.getAppSecret());

        Map<String, String> headers = new HashMap<>();
        headers.put("h", "1");
        GatewayConfig.configureEnv(env("", headers));
        // The header is changed after configureEnv, yet the check below still expects "1", so the
        // stored headers do not follow later changes to the caller's map.
        headers.put("h", "2");
        // An empty Kop URL falls back to SAFETY_GATEWAY_URL.
        assertEquals(GatewayConfig.SAFETY_GATEWAY_URL, GatewayConfig.getGatewayUrl());
        assertEquals("1", GatewayConfig.getKopHeaders().get("h"));

        GatewayConfig.configureEnv(env(GatewayConfig.KOP_GATEWAY_URL, headers));
        assertEquals(GatewayConfig.KOP_GATEWAY_URL, GatewayConfig.getGatewayUrl());
        assertEquals("2", GatewayConfig.getKopHeaders().get("h"));
    }

    private static IEnvContext env(String url, Map<String, String> headers) {
        return new IEnvContext() {
            @Override
            public String getUrlKop() {
                return url;
            }

            @Override
            public Map<String, String> getKopHeaders() {
                return headers;
            }
        };
    }

    private static class Driver implements ITrackerContext {
        String country = "CN";
        String secret = "secret";
        /**
         * Defaults to hitchhiking, the only type shown here to get the "C" prefix.
         */
        int bizType = TrackerConstants.BizTypes.hitchhiking;

        @Override public String getAppKey() { return "key"; }
        @Override public String getAppSecret() { return secret; }
        @Override public String getToken() { return "token"; }
        @Override public String getDriverId() { return "42"; }
        @Override public int getBizType() { return bizType; }
        @Override public int getDataSourceType() { return 1; }
        @Override public Country getCountry() { return new Country(country); }
        @Override public GPSCoordinate getGPSCoordinate() { return new GPSCoordinate("wgs84"); }
        @Override public AppSource getAppSource() { return AppSource.DIDI_HITCHHIKING; }
    }
}
