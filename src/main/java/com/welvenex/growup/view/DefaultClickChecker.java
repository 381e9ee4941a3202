package com.welvenex.growup.view;

import kotlin.jvm.functions.Function0;

/** The default click check of {@link com.welvenex.growup.widget.CountDownTextView}: every click may start the count-down. */
public final class DefaultClickChecker implements Function0<Boolean> {
    public static final DefaultClickChecker INSTANCE = new DefaultClickChecker();

    private DefaultClickChecker() {
    }

    @Override
    public Boolean invoke() {
        return Boolean.TRUE;
    }
}
