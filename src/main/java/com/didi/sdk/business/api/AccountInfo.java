/*
 * Serves one fixed access key id through a shared instance; the value is a compile-time constant
 * and is the same on every call.
 */
package com.didi.sdk.business.api;

/** The app's account with the payment platform. */
public class AccountInfo {

    /** The key that the payment platform gave this app. */
    private static final String ACCESS_KEY_ID = "1";
    private static final AccountInfo INSTANCE = new AccountInfo();

    public static AccountInfo getInstance() {
        return INSTANCE;
    }

    public String getAccessKeyId() {
        return ACCESS_KEY_ID;
    }
}
