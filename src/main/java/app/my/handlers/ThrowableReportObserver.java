/*
 * Singleton LiveData observer that passes each non-null throwable to Logger's report method and
 * ignores nulls.
 */
package app.my.handlers;

import androidx.lifecycle.Observer;

import app.log.Logger;

public final class ThrowableReportObserver implements Observer<Throwable> {
    public static final ThrowableReportObserver INSTANCE = new ThrowableReportObserver();

    @Override public final void onChanged(Throwable it) {
        if (it != null) {
            Logger.INSTANCE.report(it);
        }
    }
}
