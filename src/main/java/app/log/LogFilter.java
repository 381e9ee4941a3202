package app.log;

/** Decides per line whether the app's {@link Logger} drops it: {@code true} drops the line. */
public abstract class LogFilter {
    public abstract boolean filter(int priority, String tag);
}
