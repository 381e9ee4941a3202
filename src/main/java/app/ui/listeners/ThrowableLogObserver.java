/*
 * Shared observer that logs each non-null throwable it receives. Null values are ignored, and
 * nothing in the UI changes.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.ui.activity.CurriculumPayActivity;

import com.orhanobut.logger.Logger;

public final class ThrowableLogObserver implements Observer {

    public static final ThrowableLogObserver instance = new ThrowableLogObserver();

    @Override
    public final void onChanged(Object obj) {
        Throwable throwable = (Throwable) obj;
        int flag = CurriculumPayActivity.PAY_STATUS_NONE;
        if (throwable != null) {
            Logger.d(throwable);
        }
    }
}
