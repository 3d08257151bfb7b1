/*
 * Immutable settings for a periodic report job: limits, flags and timings, where timeout and
 * interval each carry their own TimeUnit. Getters convert those two into seconds or milliseconds
 * on each call, while max age is returned as stored.
 */
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.api.network;

import java.util.concurrent.TimeUnit;

public final class ReportConfig {

    private final String  name;
    private final Object userData;
    private final long    initialDelay;
    private final long    timeout;
    private final TimeUnit timeoutUnit;
    private final long    interval;
    private final TimeUnit intervalUnit;
    private final long    maxAge;
    private final int     maxCount;
    private final int     maxSize;
    private final boolean enabled;
    private final int     retryCount;

    public static final ReportConfig DEFAULT = new ReportConfig();

    /**
     * Defaults: a timeout of 60 seconds, an interval of 10 * 60 = 600 seconds, a max age of 1000
     * read back as milliseconds, count 50, size 1024, enabled, and 10 retries.
     */
    private ReportConfig() {
        this.userData = null;
        this.name = null;
        this.initialDelay = 0;
        this.timeout = 60;
        this.timeoutUnit = TimeUnit.SECONDS;
        this.interval = 10 * 60;
        this.intervalUnit = TimeUnit.SECONDS;
        this.maxAge = 1000;
        this.maxCount = 50;
        this.maxSize = 1024;
        this.enabled = true;
        this.retryCount= 10;
    }

    /**
     * The arguments start with userData and then name, the reverse of the field order; units are
     * not checked, so a null unit fails only when a getter converts it.
     */
    public ReportConfig(Object userData, String name, long initialDelay, long timeout, TimeUnit timeoutUnit, long interval, TimeUnit intervalUnit, long maxAge, int maxCount, int maxSize, boolean enabled, int retryCount) {
        this.userData = userData;
        this.name = name;
        this.initialDelay = initialDelay;
        this.timeout = timeout;
        this.timeoutUnit = timeoutUnit;
        this.interval = interval;
        this.intervalUnit = intervalUnit;
        this.maxAge = maxAge;
        this.maxCount = maxCount;
        this.maxSize = maxSize;
        this.enabled = enabled;
        this.retryCount = retryCount;
    }

    public Object getUserData() {
        return userData;
    }

    public String getName() {
        return name;
    }

    public long getInitialDelay() {
        return initialDelay;
    }

    public long getTimeoutSeconds() {
        // TimeUnit.convert truncates and saturates on overflow: 60 seconds gives 60000 ms, while
        // 1500 ms read in seconds gives 1.
        return TimeUnit.SECONDS.convert(timeout, this.timeoutUnit);
    }

    public long getTimeoutMillis() {
        return TimeUnit.MILLISECONDS.convert(timeout, this.timeoutUnit);
    }

    public long getIntervalSeconds() {
        return TimeUnit.SECONDS.convert(interval, this.intervalUnit);
    }

    public long getIntervalMillis() {
        return TimeUnit.MILLISECONDS.convert(interval, this.intervalUnit);
    }

    public long getMaxAgeMillis() {
        // Max age has no unit field, so the stored number is returned unchanged.
        return this.maxAge;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public String toString() {
        // Concatenation renders a null userData as "null", so DEFAULT prints null.
        return "" + userData;
    }
}
