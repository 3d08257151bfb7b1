/*
 * Holds the dispatch id in one process-wide instance; readers get null until setDispatchId is
 * called.
 */
package com.didi.sdk.foundation.passport;

/** The signed-in driver's passport facts; sign-in hands them in. */
public class PassportManager {

    private static final PassportManager INSTANCE = new PassportManager();

    /**
     * Volatile, so a value set on one thread is seen by later reads on other threads.
     */
    private volatile String dispatchId;

    public static PassportManager getInstance() {
        return INSTANCE;
    }

    /** The id under which orders are dispatched to the driver, null before sign-in. */
    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }
}
