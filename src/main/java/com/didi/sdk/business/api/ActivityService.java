/*
 * Exposes one shared ActivityService instance, created when the class loads.
 */
package com.didi.sdk.business.api;

/** The app's activity service. */
public class ActivityService {

    private static final ActivityService INSTANCE = new ActivityService();

    public static ActivityService getInstance() {
        return INSTANCE;
    }
}
