/*
 * Static entry point for app logging: a default printer tagged "GrowUp", per-tag LogBuilders from
 * tag(), and a filter list that LogBuilder checks before each line. isLoggable drops a line as
 * soon as any filter returns true, so with no filters everything is written. report() also hands a
 * caught throwable to the Bugly crash reporter.
 */
package app.log;

import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's logger: lines that no filter in {@link #config} drops go to android.util.Log. */
public final class Logger {
    public static final String DEFAULT_TAG = "GrowUp";
    public static final Logger INSTANCE = new Logger();
    public static final Config config = new Config();
    public static final LogBuilder printer = new LogBuilder(DEFAULT_TAG);

    public static final class Config {
        /**
         * CopyOnWriteArrayList lets filters be added while isLoggable iterates on another thread,
         * without a ConcurrentModificationException.
         */
        public final List<LogFilter> filters = new CopyOnWriteArrayList<>();
    }

    static boolean isLoggable(int priority, String tag) {
        for (LogFilter filter : config.filters) {
            if (filter.filter(priority, tag)) {
                return false;
            }
        }
        return true;
    }

    public static LogBuilder tag(String tag) {
        // A null tag falls back to DEFAULT_TAG, and each call builds a new LogBuilder.
        return new LogBuilder(tag == null ? DEFAULT_TAG : tag);
    }

    public static LogBuilder withTag(String tag) {
        return tag(tag);
    }

    public static void log(String message) {
        printer.log(message);
    }

    public static void print(String message) {
        printer.print(message);
    }

    public static void info(String message) {
        printer.info(message);
    }

    public static void error(String message) {
        printer.log(Log.ERROR, null, message);
    }

    public static void error(String message, Throwable throwable) {
        printer.log(Log.ERROR, throwable, message);
    }

    public static void e(String message) {
        error(message);
    }

    /** Logs a caught throwable and hands it to the crash reporter. */
    public void report(Throwable throwable) {
        // report is an instance method reached through INSTANCE; a throwable without a message is
        // logged as the text "null" because of String.valueOf.
        tag("throwable").log(Log.ERROR, throwable, String.valueOf(throwable.getMessage()));
        CrashReport.postCatchedException(throwable);
    }
}
