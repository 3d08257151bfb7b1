/*
 * Each call builds a new ColorMatrix. Saturation 0 turns every colour into a shade of gray.
 */
package com.peltelin.driver.gray;

import android.graphics.ColorMatrix;

/** The gray style's colours: no saturation. */
public final class GrayConfigHelper {

    private GrayConfigHelper() {
    }

    public static ColorMatrix getConfig() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        return matrix;
    }
}
