/*
 * Singleton LiveData observer that logs each non-null throwable's message under the "throwable"
 * tag.
 */
package app.my.handlers;

import androidx.lifecycle.Observer;

import app.log.LogBuilder;
import app.log.Logger;

public final class ErrorLogObserver implements Observer<Throwable> {
    public static final ErrorLogObserver INSTANCE = new ErrorLogObserver();

    @Override public final void onChanged(Throwable it) {
        if (it != null) {
            LogBuilder tag = Logger.tag("throwable");
            String message = it.getMessage();
            // A throwable without a message is still logged, as an empty string.
            tag.write(3, null, message == null ? "" : message);
        }
    }
}
