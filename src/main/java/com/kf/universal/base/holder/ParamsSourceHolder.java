/*
 * Holds a single process-wide ParamsSource in a static field that ParamsProvider.registerCallback
 * fills; getCallback returns null before then.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.provider.callback.ParamsSource;

/**
 * params source holder
 */
public class ParamsSourceHolder {

    private static ParamsSource callback;

    public static ParamsSource getCallback() {
        return callback;
    }

    public static void setCallback(ParamsSource callback) {
        ParamsSourceHolder.callback = callback;
    }

}
