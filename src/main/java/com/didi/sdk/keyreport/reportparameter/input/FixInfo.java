package com.didi.sdk.keyreport.reportparameter.input;

/**
 * The position that a report is made at.
 */
public class FixInfo {
}
