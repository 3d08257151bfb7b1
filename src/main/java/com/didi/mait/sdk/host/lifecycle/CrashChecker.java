/*
 * Reports whether the app's previous run ended abnormally.
 */
package com.didi.mait.sdk.host.lifecycle;

public interface CrashChecker {
    boolean isLastCrashed();
}
