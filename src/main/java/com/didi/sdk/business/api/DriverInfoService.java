/*
 * Asks CarStatusProvider on each call; nothing about the driver is stored here.
 */
package com.didi.sdk.business.api;

/** Facts about the signed-in driver. */
public class DriverInfoService {

    private static final DriverInfoService INSTANCE = new DriverInfoService();

    public static DriverInfoService getInstance() {
        return INSTANCE;
    }

    /** The driver's phone number from the session, or null before sign-in. */
    public String getPhoneNumber() {
        return CarStatusProvider.getInstance().getPhone();
    }
}
