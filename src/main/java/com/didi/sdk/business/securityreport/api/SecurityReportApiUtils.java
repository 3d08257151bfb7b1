/*
 * Empty holder class; the private constructor blocks instantiation.
 */
package com.didi.sdk.business.securityreport.api;

public final class SecurityReportApiUtils {

    private SecurityReportApiUtils() {
    }

}
