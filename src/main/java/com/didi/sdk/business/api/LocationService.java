/*
 * Keeps the newest location in one volatile field: start clears it, seeds it from each enabled
 * provider's last known location, then registers one listener that feeds later locations through
 * the same update rule. Each coordinate getter reads the field once, but separate latitude and
 * longitude calls may see different locations. The city id is separate state changed only by
 * setCityId.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * The device's location, from Android's LocationManager (the GPS and network providers), and the city that the
 * driver works in. start() takes the last known fix and then listens for new ones.
 */
public class LocationService {

    private static final String TAG = "LocationService";
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private static final LocationService INSTANCE = new LocationService();

    private volatile Location location;
    private volatile int cityId;
    private final LocationListener listener = this::update;

    public static LocationService getInstance() {
        return INSTANCE;
    }

    public void start() {
        Context context = ContextProviderService.getInstance().getAppContext();
        LocationManager manager = context == null ? null
                : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            AppLogger.getInstance().error(TAG, "no location manager");
            return;
        }
        // Cleared first, so a location from an earlier start is not kept over what the providers
        // report now.
        location = null;
        for (String provider : PROVIDERS) {
            try {
                if (!manager.isProviderEnabled(provider)) {
                    continue;
                }
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    update(last);
                }
                // Updates come at most every 1000 ms with no minimum distance, delivered on the
                // main thread.
                manager.requestLocationUpdates(provider, 1000L, 0f, listener, Looper.getMainLooper());
            } catch (SecurityException e) {
                AppLogger.getInstance().error(TAG, "no location permission for " + provider);
            }
        }
        AppLogger.getInstance().info(TAG, "started, location " + location);
    }

    private void update(Location fix) {
        Location current = location;
        // Keeps the later timestamp, a tie going to the newer arrival: GPS at time 1000 then
        // network at 1000 leaves the network one, while a network reading at 900 is ignored.
        if (current == null || fix.getTime() >= current.getTime()) {
            location = fix;
        }
    }

    /** The driver's city, 0 while unknown. */
    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /** The latitude of the latest fix, 0 without one. */
    public double twohundredtwentyfoursaafkccew() {
        Location current = location;
        return current == null ? 0 : current.getLatitude();
    }

    /** The longitude of the latest fix, 0 without one. */
    public double twohundredtwentyfoursosdvx() {
        Location current = location;
        return current == null ? 0 : current.getLongitude();
    }
}
