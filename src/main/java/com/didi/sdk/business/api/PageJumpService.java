/*
 * Has only a shared instance reached through getInstance, with no state or operations.
 */
package com.didi.sdk.business.api;

/** The app's page jump service. */
public class PageJumpService {

    private static final PageJumpService INSTANCE = new PageJumpService();

    public static PageJumpService getInstance() {
        return INSTANCE;
    }
}
