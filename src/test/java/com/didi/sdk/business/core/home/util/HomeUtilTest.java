/*
 * Checks the home module's helpers: URL building, countdown formatting and the market pop-up
 * source text chosen between server text and toggle text. It also checks the brace markup that
 * TextStyleUtil turns into styled HTML or splits into parts.
 */
package com.didi.sdk.business.core.home.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.didi.sdk.business.api.AppInfoService;
import com.didi.sdk.business.api.ContextProviderService;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeUtilTest {

    @Test
    public void buildsUrlsAndCountdowns() {
        // Passing true to appendParamWithEncoding encodes the space as %20, while appendParam adds
        // its value as given.
        assertEquals("http://h/p?a=1&b=x%20y", new UrlBuilder("http://h/p").appendParam("a", "1")
                .appendParamWithEncoding("b", "x y", true).getUrl());
        // 65000 ms is 65 s, shown as 01:05.
        assertEquals("01:05", TimeConvertUtils.INSTANCE.getFormattedCountdown(65000));
        // 3725000 ms is 1 h 2 min 5 s, shown as 02:05, so hours are dropped and only minutes and
        // seconds remain.
        assertEquals("02:05", TimeConvertUtils.INSTANCE.getFormattedCountdown(3725000));
    }

    @Test
    public void marketSourceTakesTheServerOrTheToggleText() {
        ContextProviderService.getInstance().init(RuntimeEnvironment.getApplication());
        // Without the toggle the source text is empty even when the server sends one.
        assertEquals("", MarketPopupUtil.INSTANCE.getSourceTxt("srv"));
        Apollo.setToggle("hhdriver_pop_source_config", true, Map.of("use_service", 1, "zx_act_main_part", "Join {AppName}"));
        // With use_service 1 a non-empty server text wins, and an empty one falls back to the
        // toggle text with {AppName} replaced by the app name.
        assertEquals("srv", MarketPopupUtil.INSTANCE.getSourceTxt("srv"));
        assertEquals("Join " + AppInfoService.getInstance().getAppName(), MarketPopupUtil.INSTANCE.getSourceTxt(""));
    }

    @Test
    public void stylesBracedText() {
        Spanned colored = (Spanned) OrderTextColor.applyDefaultColor("x");
        // The default color is the same one the HTML helper writes as #46648C.
        assertEquals(0xFF46648C, colored.getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals("a<font color='#46648C'>b</font>", TextStyleUtil.toColoredHtml("a{b}"));
        // Text outside braces is bolded, and text inside braces is wrapped in three nested small
        // tags.
        assertEquals("<b>ab</b><small><small><small>cd</small></small></small><b>ef</b>", TextStyleUtil.toBoldHtml("ab{cd}ef"));
        assertArrayEquals(new String[]{"ab", "cd"}, TextStyleUtil.splitAtBraces("ab{cd}ef"));
        // Without braces the string is still split into two parts, and a one-letter string yields
        // the letter and null.
        assertArrayEquals(new String[]{"ab", "cd"}, TextStyleUtil.splitAtBraces("abcd"));
        assertArrayEquals(new String[]{"a", null}, TextStyleUtil.splitAtBraces("a"));
        // The literal string null counts as blank, as does whitespace.
        assertTrue(TextStyleUtil.isBlank("null") && TextStyleUtil.isBlank(" "));
    }
}
