/*
 * Installs a new CrashHandler as the default uncaught exception handler.
 */
package com.didi.mait.sdk.host.crash;

public class CrashHandlerInstaller {
    public static void install() {
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }
}
