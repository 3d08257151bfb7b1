/*
 * Builds a new map on every call, so callers may change it freely. Either source may be missing,
 * or may return null, and is then skipped.
 */
package com.kf.universal.base.utils;

import android.content.Context;

import com.kf.universal.base.holder.ExtraParamsHolder;
import com.kf.universal.base.holder.ParamsSourceHolder;
import com.kf.universal.base.provider.callback.ExtraParamsSource;
import com.kf.universal.base.provider.callback.ParamsSource;

import java.util.HashMap;

/**
 * The public request params: those of the registered params source, then the registered extra params.
 */
public class ParamUtils {

    public static HashMap<String, Object> getPublicParams(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        ParamsSource source = ParamsSourceHolder.getCallback();
        // A missing source and a source that returns null are treated alike: neither adds
        // anything.
        HashMap<String, Object> sourceParams = source == null ? null : source.getParams(context);
        if (sourceParams != null) {
            params.putAll(sourceParams);
        }
        ExtraParamsSource extra = ExtraParamsHolder.getParamsSource();
        HashMap<String, String> extraParams = extra == null ? null : extra.getExtraParams();
        if (extraParams != null) {
            // Extra params go in last, so on a shared key they win. If the source gives "city"→1
            // and the extras give "city"→"2", the result holds "2".
            params.putAll(extraParams);
        }
        return params;
    }

    /**
     * Rebuilds the full map for a single lookup, and returns null when the key is absent.
     */
    public static Object getValue(Context context, String key) {
        return getPublicParams(context).get(key);
    }
}
