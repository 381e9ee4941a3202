/*
 * Logger filter that returns false for every priority and tag.
 */
package app.core;

import app.log.LogFilter;

public final class LogCallbackFilter extends LogFilter {
    @Override
    public boolean filter(int priority, String tag) {
        return false;
    }
}
