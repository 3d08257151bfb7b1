package com.didichuxing.bigdata.dp.locsdk;

import android.location.Location;

/** Stand-in for the location SDK's fix (outside SDK): an Android location. */
public class DIDILocation {

    private final Location location;

    DIDILocation(Location location) {
        this.location = location;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }
}
