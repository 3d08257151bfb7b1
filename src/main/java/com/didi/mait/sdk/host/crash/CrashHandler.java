/*
 * Becomes the process-wide uncaught exception handler as soon as it is constructed. It passes each
 * uncaught exception to reportCrash first, then to the handler it replaced, if there was one.
 */
package com.didi.mait.sdk.host.crash;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler() {
        // Keep the previous handler so crashes are passed on to it
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        reportCrash(t, e);

        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }

    private void reportCrash(Thread t, Throwable e) {

    }
}
