/*
 * Getters only: the app key, secret and token, the driver id, two int type codes, and country,
 * position and source as tracklib's value types.
 */
package com.didichuxing.tracklib;

/**
 * What the host app tells the tracker about itself and the signed-in driver.
 */
public interface ITrackerContext {

    String getAppKey();

    String getAppSecret();

    String getToken();

    String getDriverId();

    int getBizType();

    int getDataSourceType();

    Country getCountry();

    GPSCoordinate getGPSCoordinate();

    AppSource getAppSource();
}
