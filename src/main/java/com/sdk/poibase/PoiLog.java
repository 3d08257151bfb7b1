/*
 * A static logging front end: each level writes through PoiLogWriter, and when the report flag is
 * true the same tag and message also go to an optional LogSink. Sink delivery happens only when
 * PoiBaseConfig.isDebug is true and a sink is set, and it is posted to the main thread. The static
 * block configures the writer once when the class loads, taking the enabled flag from the lookup
 * keyed "poibase_log_enable_switch".
 */
package com.sdk.poibase;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PoiLog {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final SimpleDateFormat timeFormat =
            new SimpleDateFormat("#HH:mm:ss.SSS ", Locale.getDefault());
    /**
     * Replaced by setLogSink; it may be null, which turns forwarding off.
     */
    private static LogSink sink;

    static {
        PoiLogWriter.setDebug(PoiBaseConfig.isDebug);
        PoiLogWriter.setEnabled(com.didichuxing.apollo.sdk.twohundredtwentyfourvwolbcwt_2.twohundredtwentyfourvwolbcwt("poibase_log_enable_switch").twohundredtwentyfourxdqame());
    }

    public interface LogSink {

        void write(CharSequence text);

    }

    public static void setLogSink(LogSink logSink) {
        sink = logSink;
    }

    public static void setLogFile(File file) {
        PoiLogWriter.setLogFile(file);
    }

    public static void info(String tag, String msg) {
        info(tag, msg, false);
    }

    public static void info(String tag, String msg, boolean report) {
        PoiLogWriter.info(tag, msg);
        if (report) {
            forwardLog(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        debug(tag, msg, false);
    }

    public static void debug(String tag, String msg, boolean report) {
        PoiLogWriter.debug(tag, msg);
        if (report) {
            forwardLog(tag, msg);
        }
    }

    public static void mapInfo(String tag, String msg) {
        // Only this two-argument form adds the "maplog: " prefix; the three-argument form passes
        // the tag unchanged to both writer and sink.
        mapInfo("maplog: " + tag, msg, false);
    }

    public static void mapInfo(String tag, String msg, boolean report) {
        PoiLogWriter.mapInfo(tag, msg);
        if (report) {
            forwardLog(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        warn(tag, msg, false);
    }

    public static void warn(String tag, String msg, boolean report) {
        PoiLogWriter.warn(tag, msg);
        if (report) {
            forwardLog(tag, msg);
        }
    }

    public static void verbose(String tag, String msg) {
        verbose(tag, msg, false);
    }

    public static void verbose(String tag, String msg, boolean report) {
        PoiLogWriter.verbose(tag, msg);
        if (report) {
            forwardLog(tag, msg);
        }
    }

    public static void error(String tag, String msg, Throwable e) {
        error(tag, msg, e, false);
    }

    public static void error(String tag, String msg, Throwable e, boolean report) {
        PoiLogWriter.error(tag, e, msg);
        if (report) {
            // Errors go straight to postToSink so the stack trace is included; other levels
            // forward with no throwable.
            postToSink(tag, msg, e);
        }
    }

    public static void forwardLog(String tag, String msg) {
        postToSink(tag, msg, null);
    }

    // Hands the formatted line to the sink on the main thread
    public static void postToSink(final String tag, final String msg, final Throwable e) {
        if (!PoiBaseConfig.isDebug || sink == null) {
            return;
        }

        // The time and text are built on the calling thread, so the stamp records when the log was
        // made, not when the main thread runs it; for example, tag Poi and msg done give
        // "#14:05:09.120 [Poi] done" followed by a newline.
        final String time = timeFormat.format(new Date());
        final String message = "[" + tag + "] " + msg + "\n";
        final String throwable = e != null ? "Throwable=" + Log.getStackTraceString(e) + "\n" :  "";

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked again because the sink may be set to null between posting and running.
                if (sink != null) {
                    sink.write(time + message + throwable);
                }
            }
        });
    }

}
