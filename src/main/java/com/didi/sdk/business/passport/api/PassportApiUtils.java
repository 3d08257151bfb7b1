/*
 * Empty holder class; the private constructor blocks instantiation.
 */
package com.didi.sdk.business.passport.api;

public final class PassportApiUtils {

    private PassportApiUtils() {
    }

}
