/*
 * Wraps Gson so callers can turn JSON text into objects.
 */
package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

public class GsonUtils {

    public static <T> T fromJson2(String json, Class<T> classOfT) {
        return new Gson().fromJson(json, classOfT);
    }
}
