/*
 * Formats and writes log lines for one fixed tag through android.util.Log, after asking Logger
 * whether the priority and tag pass its filters. Every convenience method goes through log(int,
 * Throwable, String, Object...), which does the filtering, the formatting and the stack-trace
 * appending.
 */
package app.log;

import android.util.Log;

/** Writes log lines under one tag; handed out by {@link Logger#tag(String)}. */
public final class LogBuilder {
    public final String tag;

    public LogBuilder(String tag) {
        this.tag = tag;
    }

    public void log(int priority, Throwable throwable, String message, Object... args) {
        if (!Logger.isLoggable(priority, tag)) {
            return;
        }
        // A null message prints as the text "null"; String.format only runs when arguments are
        // passed, so a lone message containing % is written unchanged.
        String text = message == null ? "null" : message;
        if (args != null && args.length > 0) {
            // If formatting fails, e.g. "id %d" with the argument "x", the raw message is kept and
            // each argument is appended after a space, giving "id %d x".
            try {
                text = String.format(text, args);
            } catch (RuntimeException e) {
                StringBuilder sb = new StringBuilder(text);
                for (Object arg : args) {
                    sb.append(' ').append(arg);
                }
                text = sb.toString();
            }
        }
        if (throwable != null) {
            text = text + '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(priority, tag, text);
    }

    /**
     * No arguments are passed, so the message is never run through String.format.
     */
    public void write(int priority, Throwable throwable, String message) {
        log(priority, throwable, message);
    }

    public void log(String message) {
        log(Log.DEBUG, null, message);
    }

    public void debug(String message) {
        log(Log.DEBUG, null, message);
    }

    public void print(String message) {
        log(Log.DEBUG, null, message);
    }

    public void logMessage(String message) {
        log(Log.DEBUG, null, message);
    }

    public void info(String message) {
        log(Log.INFO, null, message);
    }
}
