/*
 * Declares init with the Application, one track call per order or charging action, each with a
 * free-form extra info string, a token lookup, and the screen hooks returned by getCallbacks.
 */
package com.didi.sdk.business.api;

import android.app.Application;
import android.view.MotionEvent;

/** The security reporting service: the driver's order and charging actions go to the security SDK. */
public interface SecurityReportApi {

    void init(Application app);

    void trackGrabOrderJoin(String extraInfo);

    void trackGrabOrder(String extraInfo);

    void trackRefuseOrder(String extraInfo);

    void trackSpeedOrder(String extraInfo);

    void trackStartCharge(String extraInfo);

    void trackStopCharge(String extraInfo);

    String getSecurityToken(String extraInfo);

    Callbacks getCallbacks();

    /** What the app's screens hand on to the security SDK. */
    interface Callbacks {

        void startSecurityService();

        void sendCustomInfo(String info);

        void trackTouch(MotionEvent ev);
    }
}
