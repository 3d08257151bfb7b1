/*
 * Keeps one process-wide manager that exposes the current ReportContext to the key-report SDK by
 * installing an adapter as the static ReportInfoProvider.source. setProvider installs that adapter
 * or clears it. release first flushes, which dismisses any open report entry through the
 * provider's activity, and then clears both the provider and the global source. The adapter reads
 * the manager's provider field on every call, so a swapped or cleared provider takes effect
 * without reinstalling the adapter.
 */
package com.didichuxing.map.maprouter.sdk.modules.report;

import android.app.Activity;

import com.didi.sdk.keyreport.ReportEntry;
import com.didi.sdk.keyreport.reportparameter.input.FixInfo;
import com.didichuxing.map.maprouter.sdk.base.ReportInfoProvider;
import com.didichuxing.map.maprouter.sdk.base.ReportInfoSource;

public class ReportManager {

    private static final String TAG = "ReportManager";

    public static final int STATE_IDLE = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_RESUMED = 3;
    public static final int STATE_RUNNING = 3;
    public static final int STATE_CLOSED = 5;

    /**
     * Volatile so that a thread which sees a non-null instance in getInstance's unlocked check
     * also sees it fully constructed.
     */
    private static volatile ReportManager instance;

    private Activity activity;
    private ReportEntry reportEntry;
    private ReportContext provider;
    private int state = STATE_RUNNING;
    private int mode = 1;
    private boolean enabled = true;

    public static ReportManager getInstance() {
        // The first check skips locking once the manager exists; the second check, under the class
        // lock, stops two threads that both saw null from each building a manager.
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager();
                }
            }
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * A null provider clears the field and ReportInfoProvider.source.
     */
    public void setProvider(ReportContext provider) {
        this.provider = provider;
        // Each non-null call installs a fresh adapter as the global source, replacing any adapter
        // that was there before.
        if (provider != null) {
            // Delegates to the current provider field, not the captured argument; once the field
            // is cleared, a source still held elsewhere answers null (0 for the type).
            ReportInfoProvider.source = new ReportInfoSource() {
                @Override
                public Activity getActivity() {
                    ReportContext current = ReportManager.this.provider;
                    return current == null ? null : current.getActivity();
                }

                @Override
                public FixInfo getFixInfo() {
                    ReportContext current = ReportManager.this.provider;
                    return current == null ? null : current.getFixInfo();
                }

                @Override
                public String getSessionId() {
                    ReportContext current = ReportManager.this.provider;
                    return current == null ? null : current.getSessionId();
                }

                @Override
                public String getPageId() {
                    ReportContext current = ReportManager.this.provider;
                    return current == null ? null : current.getPageId();
                }

                @Override
                public int getSourceType() {
                    ReportContext current = ReportManager.this.provider;
                    return current == null ? 0 : current.getSourceType();
                }

                @Override
                public String getSourceName() {
                    ReportContext current = ReportManager.this.provider;
                    return current == null ? null : current.getSourceName();
                }

                @Override
                public String getReportKey() {
                    ReportContext current = ReportManager.this.provider;
                    return current == null ? null : current.getReportKey();
                }

                @Override
                public String getExtraInfo() {
                    ReportContext current = ReportManager.this.provider;
                    return current == null ? null : current.getExtraInfo();
                }

            };
        } else {
            ReportInfoProvider.source = null;
        }
    }

    public void release() {
        // Flushing must come before the provider is cleared, because flushReport dismisses the
        // entry only while provider is non-null and needs provider.getActivity() to do it.
        flushReport();
        provider = null;
        ReportInfoProvider.source = null;
    }

    public void flushReport() {
        // Dismisses only when both a provider and an entry exist; both fields are reset either
        // way, so a repeated call finds no entry and only resets again.
        if (provider != null && reportEntry != null) {
            reportEntry.dismiss(provider.getActivity());
        }
        reportEntry = null;
        activity = null;
    }

}
