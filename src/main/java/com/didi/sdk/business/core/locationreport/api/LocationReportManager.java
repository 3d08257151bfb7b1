/*
 * Sends the driver's latitude, longitude and city id to the dReportLocation action on the request
 * host. start() posts a tick on the main looper that reports and then posts itself again every
 * INTERVAL_MS; refresh() reports once and leaves that timer alone. A missing location is logged
 * and tracked as ERR_TYPE_LOC_EMPTY without sending a request. A failed request is tracked as
 * ERR_TYPE_REPORT_EXCEPTION, and a successful one resets the error count.
 */
package com.didi.sdk.business.core.locationreport.api;

import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.business.api.AppLogger;
import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.api.RequestEnvService;
import com.didi.sdk.business.core.locationreport.utils.LocationReportTrackUtil;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.RequestBuilder;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

/**
 * Reports the driver's location to the server: every interval once started, and at once on refresh. A report
 * with no location or a failed send counts as an error for LocationReportTrackUtil; a sent report resets the count.
 */
public class LocationReportManager {

    private static final String TAG = "LocationReportManager";
    /**
     * 30 seconds between reports; the first report comes 30 seconds after start(), not at once.
     */
    static final long INTERVAL_MS = 30_000L;
    private static final LocationReportManager INSTANCE = new LocationReportManager();

    private Handler handler;
    /**
     * Reports before scheduling the next tick, so each interval is counted from when report()
     * returns rather than from a fixed clock.
     */
    private final Runnable tick = () -> {
        report();
        schedule();
    };

    public static LocationReportManager getInstance() {
        return INSTANCE;
    }

    public synchronized void start() {
        // Removing the old tick first keeps repeated start() calls from running two timers side by
        // side.
        if (handler != null) {
            handler.removeCallbacks(tick);
        }
        handler = new Handler(Looper.getMainLooper());
        schedule();
        AppLogger.getInstance().info(TAG, "started");
    }

    private synchronized void schedule() {
        // Needs start() to have run, since handler is null until then.
        handler.postDelayed(tick, INTERVAL_MS);
    }

    public void refresh() {
        report();
    }

    private void report() {
        LocationService location = LocationService.getInstance();
        double lat = location.twohundredtwentyfoursaafkccew();
        double lng = location.twohundredtwentyfoursosdvx();
        // Both coordinates being exactly 0 is taken to mean there is no fix; no request is sent.
        if (lat == 0 && lng == 0) {
            AppLogger.getInstance().info(TAG, "no location to report");
            LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY);
            return;
        }
        NetManager.getInstance().send(new RequestBuilder.Builder()
                .host(RequestEnvService.getInstance().getHost())
                .action("dReportLocation")
                .addParam("lat", lat)
                .addParam("lng", lng)
                .addParam("city_id", location.getCityId())
                .setThreadType(ThreadType.WORKER)
                .build(), new NetRequestCallback<BaseNetResponse>() {
                    @Override
                    public void onReceiveResponse(String requestId, BaseNetResponse result) {
                        LocationReportTrackUtil.resetLocReportErrCount();
                    }

                    @Override
                    public void onReceiveError(String requestId, BaseNetResponse response) {
                        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_REPORT_EXCEPTION);
                    }
                });
    }
}
