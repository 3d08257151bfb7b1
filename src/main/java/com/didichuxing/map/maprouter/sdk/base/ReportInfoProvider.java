/*
 * The field is null until it is set, so readers must check for null.
 */
package com.didichuxing.map.maprouter.sdk.base;

/**
 * Where the report module reads the current report values; ReportManager sets and clears the source.
 */
public class ReportInfoProvider {

    public static ReportInfoSource source;
}
