/*
 * Null-safe emptiness check for any CharSequence; whitespace counts as content.
 */
package com.didi.sdk.tools.utils;

/** Text checks. */
public final class TextUtil {

    private TextUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
