package com.didi.sdk.business.core.home.util;

import com.didi.sdk.tools.utils.ColorTextUtils;

/**
 * Non-instantiable holder for the fixed order-text color.
 */
public final class OrderTextColor {

    /**
     * The same value is hard-coded as the fallback in TextStyleUtil.normalizeHexColor, so change
     * both together.
     */
    public final static String DEFAULT_COLOR = "#46648C";

    public static CharSequence applyDefaultColor(String orderText) {
        return ColorTextUtils.toColoredText(orderText, DEFAULT_COLOR);
    }

    private OrderTextColor() {

    }
}
