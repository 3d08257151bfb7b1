package com.didi.common.map.model;

/** Stand-in for the map SDK's coordinate (outside SDK): latitude and longitude in degrees, with an accuracy in metres. */
public class LatLng {

    public final double latitude;
    public final double longitude;
    public final float accuracy;

    public LatLng(double latitude, double longitude) {
        this(latitude, longitude, 0f);
    }

    public LatLng(double latitude, double longitude, float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }
}
