/*
 * An immutable snapshot of a position whose three final fields are set once in the constructor and
 * never change.
 */
package com.didi.sdk.business.api.context;

/** Where the driver is: a coordinate and its city. */
public class LocationInfo {

    public final double latitude;
    public final double longitude;
    public final String cityName;

    public LocationInfo(double latitude, double longitude, String cityName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.cityName = cityName;
    }
}
