/*
 * Holds the default order text color and colors a given string with it through ColorTextUtils. The
 * private constructor keeps the class from being instantiated.
 */
package com.didi.sdk.business.core.home.util;

import com.didi.sdk.tools.utils.ColorTextUtils;

public final class OrderTextColor {

    /**
     * Also the fallback of TextStyleUtil.normalizeHexColor.
     */
    public final static String DEFAULT_COLOR = "#46648C";

    public static CharSequence applyDefaultColor(String orderText) {
        return ColorTextUtils.toColoredText(orderText, DEFAULT_COLOR);
    }

    private OrderTextColor() {

    }
}
