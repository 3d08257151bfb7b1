/*
 * Builds the theme colour string from AppInfoService on each call.
 */
package com.didi.sdk.business.api;

/** The app's theme. */
public class ThemeConfig {

    private static final ThemeConfig INSTANCE = new ThemeConfig();

    public static ThemeConfig getInstance() {
        return INSTANCE;
    }

    /** The highlight colour as #AARRGGBB. */
    public String getThemeColor() {
        // Eight upper-case hex digits, a negative int as its unsigned bits: 0xFFFF7700 gives
        // "#FFFF7700", 0x7700 gives "#00007700".
        return String.format("#%08X", AppInfoService.getInstance().getHighlightColor());
    }
}
