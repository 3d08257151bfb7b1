/*
 * Callback contract with one no-argument hook, onReport.
 */
package com.didi.sdk.business.core.locationreport.api.interfaces

interface IReportListener {
    fun onReport()
}
