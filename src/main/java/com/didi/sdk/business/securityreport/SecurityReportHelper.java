/*
 * Wraps the security SDK behind static methods. init registers a callback that supplies phone, uid
 * and ticket from CarStatusProvider, then launches the SDK. Each track method sends one fixed
 * event name along with caller-supplied extra text. The remaining methods pass service start,
 * custom info, touch events and token requests straight through. Apart from the constant event
 * names, no state is kept here.
 */
package com.didi.sdk.business.securityreport;

import android.app.Application;
import android.view.MotionEvent;

import com.didi.sdk.business.api.AppLogger;
import com.didi.sdk.business.api.CarStatusProvider;
import com.didi.security.wireless.adapter.SecurityCallback;
import com.didi.security.wireless.adapter.SecuritySdk;

public class SecurityReportHelper {

    /**
     * These names reach the SDK verbatim, so renaming one changes which event gets reported.
     */
    private static final String grabOrderJoinEvent = "event_grab_order_join";
    private static final String grabOrderEvent = "event_grab_order";
    private static final String refuseOrderEvent = "event_refuse_order";
    private static final String speedOrderEvent = "event_speed_order";
    private static final String startChargeEvent = "event_start_charge";
    private static final String stopChargeEvent = "event_stop_charge";


    private static final String logTag = "SecurityReportHelper -> ";

    public static void init(Application application) {
        try {
            // The SDK queries this callback, so phone, uid and ticket are read from
            // CarStatusProvider on each request rather than captured once.
            SecuritySdk.init(application, new SecurityCallback() {
                @Override
                public String getPhone() {
                    return CarStatusProvider.getInstance().getPhone();
                }

                @Override
                public String getUid() {
                    return CarStatusProvider.getInstance().getUid();
                }

                @Override
                public String getTicket() {
                    return CarStatusProvider.getInstance().getTicket();
                }

                // The init result code is ignored and neither checked nor logged.
                @Override
                public void onInit(int code) {

                }
            });
            // Launch sits in the same try as init, so if init throws, launch is skipped and one
            // log entry covers the failure.
            SecuritySdk.launch();
        } catch (Exception e) {
            // Only Exception subclasses are caught and logged; Error types still propagate.
            AppLogger.getInstance().error(logTag, "Initialize security SDK error", e);
        }
    }

    /**
     * 上报 event_grab_order_join 事件给安全管控
     *
     * @param extraInfo 附加信息，可自定义
     */
    public static void trackGrabOrderJoin(String extraInfo) {
        // Unlike init, this has no try, so any exception from the SDK reaches the caller.
        SecuritySdk.reportEvent(grabOrderJoinEvent, extraInfo);
    }

    /**
     * 上报 event_grab_order 事件给安全管控
     *
     * @param extraInfo 附加信息，可自定义
     */
    public static void trackGrabOrder(String extraInfo) {
        SecuritySdk.reportEvent(grabOrderEvent, extraInfo);
    }

    /**
     * 上报 event_refuse_order 事件给安全管控
     *
     * @param extraInfo 附加信息，可自定义
     */
    public static void trackRefuseOrder(String extraInfo) {
        SecuritySdk.reportEvent(refuseOrderEvent, extraInfo);
    }

    /**
     * 上报 event_speed_order 事件给安全管控
     *
     * @param extraInfo 附加信息，可自定义
     */
    public static void trackSpeedOrder(String extraInfo) {
        SecuritySdk.reportEvent(speedOrderEvent, extraInfo);
    }

    /**
     * 上报 event_start_charge 事件给安全管控
     *
     * @param extraInfo 附加信息，可自定义
     */
    public static void trackStartCharge(String extraInfo) {
        SecuritySdk.reportEvent(startChargeEvent, extraInfo);
    }

    /**
     * 上报 event_stop_charge 事件给安全管控
     *
     * @param extraInfo 附加信息，可自定义
     */
    public static void trackStopCharge(String extraInfo) {
        SecuritySdk.reportEvent(stopChargeEvent, extraInfo);
    }

    /**
     * 开启安全服务。
     */
    public static void startSecurityService() {
        SecuritySdk.startService();
    }

    public static void sendCustomInfo(String info) {
        SecuritySdk.sendCustomInfo(info);
    }

    public static void trackTouch(MotionEvent ev) {
        SecuritySdk.onTouchEvent(ev);
    }

    public static String getSecurityToken(String param) {
        return SecuritySdk.getSecurityToken(param);
    }
}
