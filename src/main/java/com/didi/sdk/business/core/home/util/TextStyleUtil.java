/*
 * Turns marked-up raw strings into styled Android text and offers small string and list checks.
 * Text between braces gets the styling: the color helpers wrap it in font tags with a given or
 * theme color and turn newlines into br tags, while toBoldHtml makes the whole text bold and the
 * braced part small and not bold. The HTML is then parsed with Html.fromHtml. Theme colors pass
 * through normalizeHexColor first, and blank input comes back unchanged from each converter.
 */
package com.didi.sdk.business.core.home.util;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.didi.sdk.business.api.AppLogger;
import com.didi.sdk.business.api.ThemeConfig;

import java.util.List;

public final class TextStyleUtil {

    /*
     * blank
     */
    public static boolean isBlank(String raw) {
        // A literal "null" counts as blank only in that exact form; " null " is not blank, because
        // trim is applied only to the length test.
        return raw == null || raw.trim().length() <= 0 || "null".equals(raw);

    }

    public static String getStringRes(Context context, int id) {
        return context.getString(id);
    }
    public static String getFormattedString(Context context, int resId, Object... args) {
        return context.getString(resId, args);
    }

    /*
     * equals
     */
    public static boolean isEqual(String str1, String str2) {
        // Reference equality covers the case where both are null; when only str1 is null, str2 is
        // non-null here, so str2.equals(null) returns false.
        if (str1 == str2) {
            return true;
        } else if (str1 != null) {
            return str1.equals(str2);
        } else {
            return str2.equals(str1);
        }
    }

    /*
     * from raw text to colored text
     */

    private final static String OPEN_BRACE = "{";
    private final static String CLOSE_BRACE = "}";

    public static String toColoredHtml(final String rawkey) {
        // Each brace is replaced on its own and the result is an HTML string, not parsed text;
        // "Pay {12}" becomes "Pay <font color='#RRGGBB'>12</font>".
        return !isBlank(rawkey) ? rawkey
                .replace(OPEN_BRACE,
                        "<font color='"
                                + normalizeHexColor(ThemeConfig
                                .getInstance()
                                .getThemeColor()) + "'>")
                .replace(CLOSE_BRACE, "</font>").replace("\n", "<br>")
                : rawkey;
    }

    private static String toFontHtml(final String rawkey, String color) {
        return !isBlank(rawkey) ? rawkey.replace(OPEN_BRACE, "<font color='" + color + "'>")
                .replace(CLOSE_BRACE, "</font>").replace("\n", "<br>") : rawkey;

    }

    private static String toStrongFontHtml(final String rawkey, String color) {
        return !isBlank(rawkey) ? rawkey.replace(OPEN_BRACE, "<strong><font color='" + color + "'>")
                .replace(CLOSE_BRACE, "</font></strong>").replace("\n", "<br>") : rawkey;

    }

    /**
     * Picks toStrongFontHtml or toFontHtml by isBold and parses the HTML. The color goes into the
     * tag unchanged, so it must already be in a form the font tag accepts.
     */
    public static CharSequence toSpanned(final String rawkey, String color, boolean isBold) {
        CharSequence spanTest = rawkey;
        if (!isBlank(rawkey)) {
            if (isBold) {
                spanTest = Html.fromHtml(toStrongFontHtml(rawkey, color));
            } else {
                spanTest = Html.fromHtml(toFontHtml(rawkey, color));
            }
        }

        return spanTest;
    }

    public static CharSequence toColoredSpanned(final String rawkey, String color) {
        return toSpanned(rawkey, color, false);
    }

    /*
     * uses the theme color
     */
    public static CharSequence toDefaultColorSpanned(final String rawkey) {
        return toColoredSpanned(rawkey,
                normalizeHexColor(ThemeConfig.getInstance()
                        .getThemeColor()));
    }

    /*
     * uses the theme color
     */
    public static CharSequence toStyledSpanned(final String rawkey, boolean isBold) {
        return toSpanned(rawkey,
                normalizeHexColor(ThemeConfig.getInstance()
                        .getThemeColor()), isBold);
    }

    /*
     * #AARRGGBB drops its alpha part, #RRGGBB is kept, anything else falls back to the default color
     */

    private static String normalizeHexColor(String hexColor) {
        // Lengths 7 to 9 pass this check, but length 8 matches neither branch below and falls back
        // to the default color without logging.
        if (hexColor.length() > 9 || hexColor.length() < 7) {
            AppLogger.getInstance()
                    .log("\u4e0d\u5408\u6cd5\u7684\u5341\u516d\u8fdb\u5236\u989c\u8272\u503c");
            return OrderTextColor.DEFAULT_COLOR;
        }
        if (hexColor.length() == 9) {
            // Removes the two alpha digits. For a hex string the first match is at index 1, since
            // index 0 holds '#', so "#80FF0000" becomes "#FF0000".
            return hexColor.replaceFirst(hexColor.substring(1, 3), "");
        } else if (hexColor.length() == 7) {
            return hexColor;
        } else {
            return OrderTextColor.DEFAULT_COLOR;
        }
    }

    /*
     * from raw text to bold text
     */

    private final static String BOLD_OPEN = "<b>";
    private final static String BOLD_CLOSE = "</b>";

    private static final String SMALL_END_BOLD_START = "</small></small></small><b>";
    private static final String BOLD_END_SMALL_START = "</b><small><small><small>";

    public static CharSequence toBoldSpanned(String rawText) {
        if (!isBlank(rawText)) {
            return Html.fromHtml(toBoldHtml(rawText));
        } else {
            return rawText;
        }
    }

    public static String toBoldHtml(String rawkey) {

        // Each "{" ends bold and opens three small tags, and each "}" closes them and reopens
        // bold, so "12{km}" becomes
        // "<b>12</b><small><small><small>km</small></small></small><b></b>".
        return !isBlank(rawkey) ? (BOLD_OPEN + rawkey + BOLD_CLOSE).replace(OPEN_BRACE,
                BOLD_END_SMALL_START).replace(CLOSE_BRACE,
                SMALL_END_BOLD_START) : rawkey;
    }

    public static boolean isNotEmpty(List model) {
        if (model == null || model.size() == 0) {
            return false;
        }
        return true;
    }

    private TextStyleUtil() {
    }

    /**
     * Returns the text before the first "{" and the text between it and the first "}", dropping
     * anything after. "ab{cd}ef" gives ["ab", "cd"], and null or empty input gives null.
     */
    public static String[] splitAtBraces(String rawkey) {
        if (TextUtils.isEmpty(rawkey)) {
            return null;
        }

        String[] pieces = new String[2];
        int openBraceIndex = rawkey.indexOf(OPEN_BRACE);
        int closeBraceIndex = rawkey.indexOf(CLOSE_BRACE);
        // Without a brace pair in order, the first two characters form piece one, so "hello" gives
        // ["he", "llo"]. A one-character string makes substring throw and gives [text, null].
        if (openBraceIndex == -1 || closeBraceIndex == -1 || openBraceIndex >= closeBraceIndex) {
            //fallback: 以前两个字符为界分割
            try {
                pieces[0] = rawkey.substring(0, 2);
                pieces[1] = rawkey.substring(2);
            } catch (Exception e) {
                pieces[0] = rawkey;
                pieces[1] = null;
            }
            return pieces;
        }
        pieces[0] = rawkey.substring(0, openBraceIndex);
        pieces[1] = rawkey.substring(openBraceIndex + 1, closeBraceIndex);
        return pieces;
    }
}
