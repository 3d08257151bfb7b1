/*
 * Callback that receives a result, either as a boolean or as an object.
 */
package com.didi.commoninterfacelib;

public interface ResultCallback {
    void onResult(boolean result);

    void onResult(Object result);
}
