/*
 * Base for the preference-backed stores: each subclass names its file and gets typed reads with
 * caller-supplied defaults plus a whole-file clear.
 */
package com.didi.sdk.foundation.passport.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.tools.utils.TextUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 配置文件基类
 */
public abstract class PrefsStore {
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public PrefsStore(Context context) {
        // getPreferencesName is called from this constructor before subclass fields are
        // initialised, so it must return a constant. An empty name falls back to the subclass's
        // simple name.
        String name = getPreferencesName();
        prefs = context.getSharedPreferences(TextUtil.isEmpty(name) ? getClass().getSimpleName() : name,
                Context.MODE_PRIVATE);
        // One editor is created per store and reused by clearAll.
        editor = prefs.edit();
    }

    protected abstract String getPreferencesName();

    public boolean hasKey(String key) {
        return prefs.contains(key);
    }

    public String readString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public int readInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public float readFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public boolean readBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public long readLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void clearAll() {
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so
        // write failures are not reported to the caller.
        editor.clear().apply();
    }

}
