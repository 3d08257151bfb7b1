/*
 * Holds a single process-wide ExtraParamsSource in a static field; setParamsSource replaces it and
 * getParamsSource returns it, or null until one is set.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.provider.callback.ExtraParamsSource;

/**
 * Extra params holder
 */
public class ExtraParamsHolder {

    private static ExtraParamsSource paramsSource = null;

    public static ExtraParamsSource getParamsSource() {
        return paramsSource;
    }

    public static void setParamsSource(ExtraParamsSource paramsSource) {
        ExtraParamsHolder.paramsSource = paramsSource;
    }

}
