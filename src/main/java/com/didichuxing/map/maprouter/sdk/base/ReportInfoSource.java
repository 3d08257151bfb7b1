/*
 * Only getters. An implementation is stored in ReportInfoProvider.source, and the report module
 * reads these values while that is set.
 */
package com.didichuxing.map.maprouter.sdk.base;

import android.app.Activity;

import com.didi.sdk.keyreport.reportparameter.input.FixInfo;

/**
 * The values of the report being made: its source, key, page and position.
 */
public interface ReportInfoSource {

    int getSourceType();

    String getSourceName();

    String getReportKey();

    Activity getActivity();

    FixInfo getFixInfo();

    String getSessionId();

    String getPageId();

    String getExtraInfo();
}
