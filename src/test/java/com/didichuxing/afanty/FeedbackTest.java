/*
 * Tests feedback helpers: setting the language provider and shared params, formatting sizes and
 * decimals, checking trusted URLs, setting up the cache folder, turning maps into JSON, and
 * showing toasts and log lines. Robolectric records the toasts and log lines, so the tests can
 * read them back.
 */
package com.didichuxing.afanty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didichuxing.afanty.feedback.FeedbackConfig;
import com.didichuxing.afanty.feedback.util.AppUtil;
import com.didichuxing.afanty.feedback.util.FeedbackCacheDir;
import com.didichuxing.afanty.feedback.util.JsonUtil;
import com.didichuxing.afanty.feedback.util.OmegaLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void configuresFeedbackAndFormatsItsValues() {
        FeedbackConfig.LanguageProvider provider = () -> FeedbackConfig.LOCALE_EN_US;
        // The manager stores the provider on FeedbackConfig, and the test reads it back there as
        // the same object.
        FeedbackManager.setLanguageProvider(provider);
        assertSame(provider, FeedbackConfig.languageProvider);

        FeedbackConfig.setParams(Collections.singletonMap("uid", (Object) "7"));
        assertEquals("7", FeedbackConfig.getParams().get("uid"));
        // The map getParams returned is changed and passed back into setParams, which must keep
        // both entries.
        Map<String, Object> live = FeedbackConfig.getParams();
        live.put("city", "1");
        FeedbackConfig.setParams(live);
        assertEquals(2, FeedbackConfig.getParams().size());
        // null clears the params to an empty map rather than leaving null.
        FeedbackConfig.setParams(null);
        assertTrue(FeedbackConfig.getParams().isEmpty());

        // Sizes step by 1024 and keep two decimals: 2048 / 1024 gives 2.00KB, and 1572864 /
        // 1048576 gives 1.50MB.
        assertEquals("2.00KB", AppUtil.formatFileSize(2048));
        assertEquals("1.50MB", AppUtil.formatFileSize(1572864));
        assertTrue(AppUtil.isTrustedUrl("https://m.tech-company.example/help"));

        Context context = RuntimeEnvironment.getApplication();
        // initCacheDir creates a feedback folder under the app cache directory.
        FeedbackCacheDir.initCacheDir(context);
        assertEquals(new File(context.getCacheDir(), "feedback"), FeedbackCacheDir.getCacheDir());
        assertTrue(FeedbackCacheDir.getCacheDir().isDirectory());

        Map<String, Object> json = new LinkedHashMap<>();
        json.put("a", 1);
        json.put("b", true);
        assertEquals("{\"a\":1}", JsonUtil.toJsonString(json));

        AppUtil.showToast("sent");
        assertEquals("sent", ShadowToast.getTextOfLatestToast());
        OmegaLog.logError("failed");
        // Errors are logged under the omegasdk tag.
        assertEquals("failed", ShadowLog.getLogsForTag("omegasdk").get(0).msg);
    }

    @Test
    public void trustsListedHostsAndRoundsHalfUp() {
        // A host without a scheme still counts as trusted, a host that only ends with the trusted
        // name does not, and null is refused.
        assertTrue(AppUtil.isTrustedUrl("tech-company.example/path"));
        assertFalse(AppUtil.isTrustedUrl("https://xtech-company.example"));
        assertFalse(AppUtil.isTrustedUrl(null));
        assertFalse(AppUtil.isTrustedWebView(null));
        // 1.005 as a double is just below 1.005, yet the result is 1.01, so the rounding goes half
        // up on the decimal value.
        assertEquals("1.01", AppUtil.formatTwoDecimals(1.005));
        // null gives an empty string while an empty map gives {}, and a Long inside a list is
        // written as a plain number.
        assertEquals("", JsonUtil.toJsonString(null));
        assertEquals("{}", JsonUtil.toJsonString(Collections.emptyMap()));
        assertEquals("{\"l\":[\"x\",2]}", JsonUtil.toJsonString(Collections.singletonMap("l", (Object) Arrays.asList("x", false, 2L))));
    }
}
