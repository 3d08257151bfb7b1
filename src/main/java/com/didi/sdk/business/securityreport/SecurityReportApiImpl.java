/*
 * Implements SecurityReportApi by forwarding every call unchanged to the static
 * SecurityReportHelper, which drives the security SDK. The FeatureToggle annotation ties the class
 * to the SecurityReportApi interface. Only init sets up and launches the SDK; the track methods,
 * the token request and the touch and service callbacks all pass straight through.
 */
package com.didi.sdk.business.securityreport;

import android.app.Application;
import android.view.MotionEvent;

import com.didi.sdk.business.api.SecurityReportApi;
import com.didichuxing.foundation.spi.annotation.FeatureToggle;

@FeatureToggle(apiClass = SecurityReportApi.class)
public class SecurityReportApiImpl implements SecurityReportApi {

    /**
     * Created once per instance and returned by getCallbacks, so every caller gets the same
     * stateless object.
     */
    private final Callbacks callbacks = new EventCallbacks();

    @Override
    public void init(Application app) {
        // Failures during SDK setup are caught and logged inside the helper, so this call does not
        // throw them.
        SecurityReportHelper.init(app);
    }

    @Override
    public void trackGrabOrderJoin(String extraInfo) {
        SecurityReportHelper.trackGrabOrderJoin(extraInfo);
    }

    @Override
    public void trackGrabOrder(String extraInfo) {
        SecurityReportHelper.trackGrabOrder(extraInfo);
    }

    @Override
    public void trackRefuseOrder(String extraInfo) {
        SecurityReportHelper.trackRefuseOrder(extraInfo);
    }

    @Override
    public void trackSpeedOrder(String extraInfo) {
        SecurityReportHelper.trackSpeedOrder(extraInfo);
    }

    @Override
    public void trackStartCharge(String extraInfo) {
        SecurityReportHelper.trackStartCharge(extraInfo);
    }

    @Override
    public void trackStopCharge(String extraInfo) {
        SecurityReportHelper.trackStopCharge(extraInfo);
    }

    @Override
    public String getSecurityToken(String extraInfo) {
        // Returns exactly what the SDK gives back for the argument; nothing is cached here.
        return SecurityReportHelper.getSecurityToken(extraInfo);
    }

    @Override
    public Callbacks getCallbacks() {
        return callbacks;
    }

    /**
     * Static nested class, so it keeps no reference to the outer instance.
     */
    static class EventCallbacks implements Callbacks {

        @Override
        public void startSecurityService() {
            SecurityReportHelper.startSecurityService();
        }

        @Override
        public void sendCustomInfo(String info) {
            SecurityReportHelper.sendCustomInfo(info);
        }

        @Override
        public void trackTouch(MotionEvent ev) {
            SecurityReportHelper.trackTouch(ev);
        }
    }
}
