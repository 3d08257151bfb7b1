/*
 * Checks removePrivacyHeader and removePrivacyParam, which strip keys from a request's headers or
 * params. Keys are removed only when the Apollo toggle's new-privacy flag is on and
 * NetRequestManager's config holds a PrivacyRule. The rule maps URL prefixes to lists of keys.
 * tearDown turns the toggle off and clears the config, so each test starts with no rule.
 */
package com.didi.sdk.foundation.net.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.foundation.net.NetRequestManager;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PrivacyFilterTest {

    private static final String TOGGLE = "kfdriver_privacy_remove_params";
    private static final String URL = "https://api.example/driver/order?x=1";

    @After
    public void tearDown() {
        Apollo.setToggle(TOGGLE, false, null);
        NetRequestManager.get().setNetConfig(null);
    }

    @Test
    public void removesTheKeysThatTheRuleMarksWhenNewPrivacyIsOn() {
        // The flags use 1 for on. The param-remove flag is set to 2 and reads as false, so only
        // the value 1 counts as on.
        Apollo.setToggle(TOGGLE, true, Map.of("allow_new_privacy", 1, "allow_old_privacy_header_remove", 1,
                "allow_old_privacy_param_remove", 2));
        assertTrue(PrivacyParamsApollo.INSTANCE.isAllowNewPrivacy());
        assertTrue(PrivacyParamsApollo.INSTANCE.isAllowOldPrivacyHeaderRemove());
        assertFalse(PrivacyParamsApollo.INSTANCE.isAllowOldPrivacyParamRemove());
        // Going by the removals below, the first map applies to headers and covers the driver
        // path, and the second applies to params and covers the whole host.
        NetRequestManager.get().setNetConfig(new NetRequestManager.NetConfig(new NetRequestManager.PrivacyRule(
                Map.of("https://api.example/driver/", List.of("imei")),
                Map.of("https://api.example/", List.of("phone")))));

        Map<String, Object> headers = Map.of("imei", "1", "token", "t");
        Map<String, Object> params = Map.of("phone", "2", "oid", "o");
        // The request URL starts with the header rule's prefix, so "imei" is removed and "token"
        // is kept.
        assertEquals(Map.of("token", "t"), PrivacyFilterKt.removePrivacyHeader(headers, URL));
        assertEquals(Map.of("oid", "o"), PrivacyFilterKt.removePrivacyParam(params, URL));
        // A URL that matches no header prefix gets the same map instance back, not a copy.
        assertSame(headers, PrivacyFilterKt.removePrivacyHeader(headers, "https://api.example/other"));
        // Null params give null rather than an empty map.
        assertNull(PrivacyFilterKt.removePrivacyParam(null, URL));
    }

    @Test
    public void leavesTheMapsAloneWhenNewPrivacyIsOffOrThereIsNoRule() {
        Map<String, Object> headers = Map.of("imei", "1");
        // With the toggle off, the same map comes back.
        assertSame(headers, PrivacyFilterKt.removePrivacyHeader(headers, URL));
        Apollo.setToggle(TOGGLE, true, Map.of("allow_new_privacy", 1));
        // With the toggle on but no rule (the config was cleared in tearDown), the map is still
        // returned unchanged.
        assertSame(headers, PrivacyFilterKt.removePrivacyHeader(headers, URL));
    }
}
