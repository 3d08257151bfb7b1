/*
 * Both methods open the same private SharedPreferences file, named by
 * TrackerConstants.MmkvNames.mmkvName. getEditor returns a new editor on each call, whose changes
 * are saved only after apply or commit.
 */
package com.didichuxing.tracklib.flags;

import android.content.Context;
import android.content.SharedPreferences;

import com.didichuxing.tracklib.config.TrackerConstants;

/**
 * The tracker's own preferences file.
 */
public class PrefsUtils {

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(TrackerConstants.MmkvNames.mmkvName, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }
}
