/*
 * Hands out boolean key-value stores backed by Android shared preferences: the static accessor
 * returns one shared instance, and its store method wraps the preferences file with the given
 * name. Each store looks up its file again on every read or write, through the app context that
 * ContextProviderService returns at that moment, so the store holds no file handle of its own.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;

/** Opens the key-value stores, each kept in the (current) app's shared preferences under its name. */
public class twohundredtwentyfourezzwko {

    private static final twohundredtwentyfourezzwko INSTANCE = new twohundredtwentyfourezzwko();

    public static twohundredtwentyfourezzwko twohundredtwentyfourvwolbcwt() {
        return INSTANCE;
    }

    /** The store under name; multiProcess makes it readable from the app's other processes. */
    @SuppressWarnings("deprecation")
    public KVStorageServiceProvider.Storage twohundredtwentyfourvwolbcwt(String name, boolean multiProcess) {
        return new KVStorageServiceProvider.Storage() {
            // Looked up on each call rather than cached, so the app context is needed only when a
            // store is read or written, not when it is made; Android returns the same preferences
            // object for the same name within one process.
            private SharedPreferences prefs() {
                return ContextProviderService.getInstance().getAppContext().getSharedPreferences(name,
                        multiProcess ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
            }

            @Override
            public boolean twohundredtwentyfourvwolbcwt(String key, boolean defaultValue) {
                return prefs().getBoolean(key, defaultValue);
            }

            @Override
            public void twohundredtwentyfourxdqame(String key, boolean value) {
                // apply() updates the in-memory value at once and writes to disk in the
                // background, so a read that follows sees the new value.
                prefs().edit().putBoolean(key, value).apply();
            }
        };
    }
}
