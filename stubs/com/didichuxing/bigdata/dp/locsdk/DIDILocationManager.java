package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/** Stand-in for the location SDK's manager (outside SDK): fixes come from Android's own LocationManager. */
public final class DIDILocationManager {

    private static DIDILocationManager instance;

    private final LocationManager locationManager;

    private DIDILocationManager(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized DIDILocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new DIDILocationManager(context);
        }
        return instance;
    }

    /** The newest last known fix of the GPS and network providers, or null without one (or without permission). */
    public DIDILocation getLastKnownLocation() {
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission, or no such provider
            }
        }
        return best == null ? null : new DIDILocation(best);
    }
}
