/*
 * Collects startup timings, coordinates and codes for the map screen into one process-wide map and
 * sends them once as an Omega event. Callers reach the single instance through getInstance, and
 * every method is synchronized on it, so the map and the reported flag share one lock. Each setter
 * writes only when its guard key is absent, so the first value wins and later calls are ignored.
 * reportMapElements fills missing timing keys with -1 and sends the event, setAnnotationUpdate
 * calls it, and reset clears everything so a new round can be recorded and reported.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapElementTracker {

    /**
     * Created lazily on the first getInstance call and then kept for the life of the process.
     */
    private static MapElementTracker instance;

    /**
     * Set by setLaunchType as epoch milliseconds.
     */
    public static final String appLaunchTime = "app_launch_time"; // long
    public static final String appLaunchType = "app_launch_type";
    public static final String mainActivityCreateTime = "mainactivity_create_time";
    public static final String mainActivityOnStartTime = "mainactivity_onstart_time";
    public static final String splashStartTime = "splash_start_time";
    public static final String mapCreateTime = "map_create_time"; // ms
    public static final String mapInitializeTime = "map_initialize_time";
    public static final String mapShowTime = "map_show_time";
    public static final String mapFragmentCreateTime = "mapfragment_create_time";
    public static final String mapVendor = "map_vendor"; // int

    public static final String locFirstShowLng = "loc_first_show_lng"; // 首次定位的返回位置
    public static final String locFirstShowLat = "loc_first_show_lat";
    public static final String locFirstShowTime = "loc_first_show_time";
    public static final String locFirstCallbackTime = "loc_first_callback_time";
    public static final String locFirstErrCode = "loc_first_err_code";
    public static final String locFirstErrTime = "loc_first_err_time"; // 首次定位失败时间
    public static final String locStartTime = "loc_start_time";

    public static final String pinRequestLng = "pin_request_lng";
    public static final String pinRequestLat = "pin_request_lat";
    public static final String pinRequestTime = "pin_request_time";

    public static final String pinResponseLng = "pin_response_lng";
    public static final String pinResponseLat = "pin_response_lat";
    public static final String pinResponseState = "pin_response_state"; // int
    public static final String pinResponseTime = "pin_response_time";

    public static final String pinResultLng1 = "pin_result_lng1";
    public static final String pinResultLat1 = "pin_result_lat1";
    public static final String pinResultLng2 = "pin_result_lng2";
    public static final String pinResultLat2 = "pin_result_lat2";
    public static final String pinResultLng3 = "pin_result_lng3";
    public static final String pinResultLat3 = "pin_result_lat3";

    public static final String annotationUpdateLng = "annotation_update_lng";
    public static final String annotationUpdateLat = "annotation_update_lat";
    public static final String annotationUpdateTime = "annotation_update_time";

    public static final String productId = "productid";
    public static final String addProductIdTime = "add_productid_time";

    public static final String bubbleShowTime = "bubble_show_time";
    public static final String bubbleEtaShowTime = "bubble_eta_show_time";
    public static final String bubbleEtaShowContent = "bubble_eta_show_content";

    public static final String locationPoiRequestTime = "locationpoi_request_time";
    public static final String locationPoiResponseTime = "locationpoi_response_time";
    public static final String locationPoiResponseCode = "locationpoi_response_code";

    public static final String mapViewAdjustCount = "mapview_adjust_count";
    public static final String mapViewAdjustEndTime = "mapview_adjust_end_time";
    public static final String launchTypeCold = "cold";
    public static final String launchTypeHot = "hot";

    public static final String internalMapInitializedTime = "internal_map_initialized_time";


    /**
     * Set once the event has been sent; only reset() clears it, so repeated reportMapElements
     * calls send nothing more.
     */
    private boolean reported = false;

    /**
     * Holds boxed Long, Integer, Double or String values depending on the setter, keyed by the
     * constants above.
     */
    private Map<String, Object> values = new HashMap<>();

    /**
     * Synchronized so that concurrent first calls cannot create two trackers.
     */
    public static synchronized MapElementTracker getInstance() {
        if (instance == null) {
            instance = new MapElementTracker();
        }
        return instance;
    }

    private MapElementTracker() {

    }

    /**
     * Logs every call but stores only the first timestamp for a key; for keys that
     * reportMapElements fills, its -1 placeholder also counts as present, so later marks are
     * dropped until reset.
     */
    public synchronized void markTime(String key) {
        long time = System.currentTimeMillis();
        FormattedLog.print("Track", "%s=%s", key, time);
        if (!values.containsKey(key)) {
            values.put(key, time);
        }
    }

    public synchronized void checkState() {
        if (values == null) {
            return;
        }
    }

    /**
     * The launch type guards both entries, so appLaunchTime is the time of the first call, not of
     * later calls with another type.
     */
    public synchronized void setLaunchType(String type) {
        if (values.get(appLaunchType) == null) {
            values.put(appLaunchType, type);
            values.put(appLaunchTime, System.currentTimeMillis());
        }
    }

    public synchronized void markMapCreate() {
        if (values.get(mapCreateTime) == null) {
            values.put(mapCreateTime, System.currentTimeMillis());
        }
    }

    public synchronized void markMapInitialize() {
        if (values.get(mapInitializeTime) == null) {
            values.put(mapInitializeTime, System.currentTimeMillis());
        }
    }

    public synchronized void markMapShow() {
        if (values.get(mapShowTime) == null) {
            values.put(mapShowTime,  System.currentTimeMillis());
        }
    }

    public synchronized void setMapVendor(int mapId){
        if (values.get(mapVendor) == null) {
            values.put(mapVendor, mapId);
        }
    }

    /**
     * Only the longitude key is checked; latitude and time are always written together with it, so
     * the three stay consistent.
     */
    public synchronized void setFirstShowLocation(double lng, double lat) {
        if (values.get(locFirstShowLng) == null) {
            values.put(locFirstShowLng, lng);
            values.put(locFirstShowLat, lat);
            values.put(locFirstShowTime,  System.currentTimeMillis());
        }
    }

    /**
     * Here the timestamp comes from the caller instead of the current clock.
     */
    public synchronized void setPinRequest(double lng, double lat, long time) {
        if (values.get(pinRequestLng) == null) {
            values.put(pinRequestLng, lng);
            values.put(pinRequestLat, lat);
            values.put(pinRequestTime, time);
        }
    }

    public synchronized void setPinResponse(double lng, double lat, int state, long time) {
        if (values.get(pinResponseLng) == null) {
            values.put(pinResponseLng, lng);
            values.put(pinResponseLat, lat);
            values.put(pinResponseState, state);
            values.put(pinResponseTime, time);
        }
    }

    /**
     * Guarded by the latitude key, unlike the pair setters above, which check longitude; both keys
     * are still written together.
     */
    public synchronized void setPinResult1(double lng, double lat) {
        if (values.get(pinResultLat1) == null) {
            values.put(pinResultLat1, lat);
            values.put(pinResultLng1, lng);
        }
    }

    public synchronized void setPinResult2(double lng, double lat) {
        if (values.get(pinResultLat2) == null) {
            values.put(pinResultLat2, lat);
            values.put(pinResultLng2, lng);
        }
    }

    public synchronized void setPinResult3(double lng, double lat) {
        if (values.get(pinResultLat3) == null) {
            values.put(pinResultLat3, lat);
            values.put(pinResultLng3, lng);
        }
    }

    /**
     * Records only the first update but calls reportMapElements on every call; the reported flag
     * lets only the first call emit an event, so anything set after that is not sent until reset.
     */
    public synchronized void setAnnotationUpdate(double lng, double lat, long time) {
        if (values.get(annotationUpdateLng) == null) {
            values.put(annotationUpdateLng, lng);
            values.put(annotationUpdateLat, lat);
            values.put(annotationUpdateTime, time);
        }
        reportMapElements();
    }

    /**
     * The static field is qualified because the int parameter shadows it; the first product id and
     * its time are kept.
     */
    public synchronized void setProductId(int productId){
        if (values.get(MapElementTracker.productId) == null) {
            values.put(MapElementTracker.productId, productId);
            values.put(addProductIdTime, System.currentTimeMillis());
        }
    }

    /**
     * The first location error code wins, and its time is stored alongside it.
     */
    public synchronized void setFirstErrorCode(int code) {
        if (values.get(locFirstErrCode) == null) {
            values.put(locFirstErrCode, code);
            values.put(locFirstErrTime, System.currentTimeMillis());
        }
    }
    /**
     * Also stores the response time; locationPoiRequestTime has no setter here and can only be
     * recorded through markTime.
     */
    public synchronized void setLocationPoiResponseCode(int code) {
        if (values.get(locationPoiResponseCode) == null) {
            values.put(locationPoiResponseCode, code);
            values.put(locationPoiResponseTime, System.currentTimeMillis());
        }
    }

    /**
     * Also clears the placeholders, so the mark methods record again and a second event can go
     * out.
     */
    public synchronized void reset() {
        values.clear();
        reported = false;
    }

    /**
     * Placeholders are written even if the event was already sent; they are Integer -1 while real
     * times are Long, and coordinate and code keys get none. If only markMapCreate ran, the event
     * carries map_create_time as a real timestamp and each other listed time key as -1.
     */
    public synchronized void reportMapElements() {
        if (values.get(mapCreateTime) == null) {
            values.put(mapCreateTime, -1);
        }

        if (values.get(mapInitializeTime) == null) {
            values.put(mapInitializeTime, -1);
        }

        if (values.get(locFirstShowTime) == null) {
            values.put(locFirstShowTime, -1);
        }

        if (values.get(mapShowTime) == null) {
            values.put(mapShowTime, -1);
        }

        if (values.get(pinRequestTime) == null) {
            values.put(pinRequestTime, -1);
        }

        if (values.get(pinResponseTime) == null) {
            values.put(pinResponseTime, -1);
        }

        if (values.get(annotationUpdateTime) == null) {
            values.put(annotationUpdateTime, -1);
        }

        if (values.get(addProductIdTime) == null) {
            values.put(addProductIdTime, -1);
        }

        if (values.get(locFirstErrTime) == null) {
            values.put(locFirstErrTime, -1);
        }

        // This key has no dedicated setter here, so it gets a real value only through markTime
        // before reporting.
        if (values.get(internalMapInitializedTime) == null) {
            values.put(internalMapInitializedTime, -1);
        }

        // The event takes the attributes present at this moment together with the network type.
        if (!reported) {
            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(values);
            event.putNetType();

            Omega.trackEvent(event);

            reported = true;
        }
    }
}
