package com.didi.sdk.business.core.home.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HomeUtilTest {

    @Test
    public void buildsUrlsAndCountdowns() {
        assertEquals("http://h/p?a=1&b=x%20y", new UrlBuilder("http://h/p").appendParam("a", "1")
                .appendParamWithEncoding("b", "x y", true).getUrl());
        assertEquals("01:05", TimeConvertUtils.INSTANCE.getFormattedCountdown(65000));
        assertEquals("02:05", TimeConvertUtils.INSTANCE.getFormattedCountdown(3725000));
    }
}
