/*
 * Coordinate comparison with a tolerance.
 */
package com.didi.sdk.map.common.base.twohundredtwentyfourpsimtxt;

import com.didi.common.map.model.LatLng;

public class LatLngUtils {

    /** Within a millionth of a degree (about 0.1 m), the least step that coordinates keep. */
    private static final double SAME_DEGREES = 1e-6;

    /**
     * Null on either side gives false, even when both are null. Latitudes 39.0000005 and 39.000001
     * differ by 5e-7, below the tolerance, so they count as the same.
     */
    public static boolean isSame(LatLng a, LatLng b) {
        return a != null && b != null
                && Math.abs(a.latitude - b.latitude) < SAME_DEGREES
                && Math.abs(a.longitude - b.longitude) < SAME_DEGREES;
    }
}
