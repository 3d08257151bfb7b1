/*
 * Makes a span that colours a whole string.
 */
package com.didi.sdk.tools.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/** Coloured text. */
public class ColorTextUtils {

    /** The whole text in the colour (#RRGGBB or #AARRGGBB); empty text is returned as it is. */
    public static CharSequence toColoredText(String text, String color) {
        // Null or empty text comes back unchanged, and no colour is parsed.
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        SpannableString colored = new SpannableString(text);
        // Color.parseColor throws IllegalArgumentException for an unknown colour; the span runs
        // from 0 to text.length(), so every character is coloured.
        colored.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return colored;
    }
}
