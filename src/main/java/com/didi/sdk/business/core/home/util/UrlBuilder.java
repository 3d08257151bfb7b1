/*
 * Builds a URL by appending query parameters to the string it holds, replacing that string on each
 * call. Each append adds "?" or "&" as needed, then key=value, with the value optionally
 * URL-encoded. Calls return the builder so they can be chained, and getUrl reads the result.
 */
package com.didi.sdk.business.core.home.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlBuilder {

    private String url;

    public UrlBuilder(String url) {
        this.url = url;
    }

    public UrlBuilder appendParam(String key, String value) {
        return appendParamWithEncoding(key, value, false);
    }

    public UrlBuilder appendParamWithEncoding(String key, String value, boolean encode) {
        // A null or empty key or value adds nothing.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return this;
        }
        ensureQuerySeparator();
        appendQueryParam(key, value, encode);
        return this;
    }

    public String getUrl() {
        return url;
    }

    private void ensureQuerySeparator() {
        // An empty URL gets no separator, so its first pair is written bare as key=value.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.endsWith("?") || url.endsWith("&")) {
            return;
        }
        if (!url.contains("?")) {
            url = url.concat("?");
        } else {
            url = url.concat("&");
        }
    }

    private void appendQueryParam(String key, String value, boolean encode) {
        url = url.concat(key).concat("=");
        if (encode) {
            String encodeValue;
            try {
                // URLEncoder writes spaces as '+', which the code below turns into %20. A literal
                // '+' in the value is already %2B, so it is left alone.
                encodeValue = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                encodeValue = URLEncoder.encode(value);
            }
            if (!TextUtils.isEmpty(encodeValue)) {
                encodeValue = encodeValue.replaceAll("\\+", "%20");
            }
            url = url.concat(encodeValue);
        } else {
            url = url.concat(value);
        }
    }

    /**
     * Splits on '?' and returns the last piece after the first one, so "x?a=1?b=2" gives "b=2". A
     * URL with no '?', or ending in one as in "x?", gives null, because split drops trailing empty
     * strings.
     */
    private static String lastQuerySegment(String rawUrl) {
        String trimmed = rawUrl.trim();
        String[] parts = trimmed.split("[?]");
        String segment = null;
        if (trimmed.length() <= 1) {
            return segment;
        }
        if (parts.length <= 1) {
            return segment;
        }
        segment = parts[1];
        for (int i = 2; i < parts.length; i++) {
            segment = parts[i];
        }
        return segment;
    }

}
