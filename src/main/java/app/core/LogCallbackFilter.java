package app.core;

import logging.LogFilter;

public final class LogCallbackFilter extends LogFilter {
    @Override
    public boolean filter(int priority, String tag) {
        return false;
    }
}
