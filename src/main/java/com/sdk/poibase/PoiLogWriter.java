/*
 * Every public method funnels into write, which is synchronized, so lines from different threads
 * never interleave in the file. The setters act independently of each other. Logcat output needs
 * only debug, while file output needs both enabled and a log file.
 */
package com.sdk.poibase;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes the POI log: to logcat in debug builds, and to the log file while enabled and a file is set.
 */
public class PoiLogWriter {

    private static boolean debug;
    private static boolean enabled;
    private static File logFile;

    public static void setDebug(boolean debug) {
        PoiLogWriter.debug = debug;
    }

    public static void setEnabled(boolean enabled) {
        PoiLogWriter.enabled = enabled;
    }

    public static void setLogFile(File file) {
        logFile = file;
    }

    public static void info(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void debug(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void mapInfo(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void warn(String tag, String msg) {
        write(Log.WARN, tag, msg);
    }

    public static void verbose(String tag, String msg) {
        write(Log.VERBOSE, tag, msg);
    }

    public static void error(String tag, Throwable e, String msg) {
        // A null Throwable leaves msg as it is. Otherwise the stack trace follows the message on
        // new lines.
        write(Log.ERROR, tag, e == null ? msg : msg + "\n" + Log.getStackTraceString(e));
    }

    private static synchronized void write(int priority, String tag, String msg) {
        if (debug) {
            // String.valueOf turns a null msg into the text "null", since Log.println rejects a
            // null message.
            Log.println(priority, tag, String.valueOf(msg));
        }
        File file = logFile;
        if (!enabled || file == null) {
            return;
        }
        // A new formatter is made for each line, since SimpleDateFormat is not thread-safe;
        // Locale.US keeps the digits ASCII.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        // The file is opened in append mode and closed after each line, so nothing stays open
        // between calls.
        try (Writer writer = new FileWriter(file, true)) {
            // The level letter is indexed from VERBOSE. For example, WARN (5) minus VERBOSE (2) is
            // 3, which gives 'W'.
            writer.write(time + " " + "VDIWE".charAt(priority - Log.VERBOSE) + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            // A failed write is only reported to logcat, and the caller never sees it.
            Log.w("PoiLogWriter", "cannot write " + file, e);
        }
    }
}
