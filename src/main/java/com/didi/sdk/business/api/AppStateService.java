/*
 * Exposes one shared AppStateService instance, created when the class loads.
 */
package com.didi.sdk.business.api;

/** The app's app state service. */
public class AppStateService {

    private static final AppStateService INSTANCE = new AppStateService();

    public static AppStateService getInstance() {
        return INSTANCE;
    }
}
