/*
 * Declares the values a report takes from its host, such as source type, key, activity, fix info
 * and ids; ReportManager forwards each one through its adapter.
 */
package com.didichuxing.map.maprouter.sdk.modules.report;

import android.app.Activity;

import com.didi.sdk.keyreport.reportparameter.input.FixInfo;

public interface ReportContext {

    int getSourceType();

    String getSourceName();

    String getReportKey();

    Activity getActivity();

    FixInfo getFixInfo();

    String getSessionId();

    String getPageId();

    String getExtraInfo();

}
