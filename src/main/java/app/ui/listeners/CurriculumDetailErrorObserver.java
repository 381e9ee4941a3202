/*
 * Stateless observer used through one shared instance; each non-null error it receives is logged
 * at debug level under a fixed tag, and null values are ignored.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

public final class CurriculumDetailErrorObserver implements Observer {

    public static final CurriculumDetailErrorObserver instance = new CurriculumDetailErrorObserver();

    @Override
    public final void onChanged(Object o) {
        Throwable throwable = (Throwable) o;
        if (throwable != null) {
            com.orhanobut.logger.Logger.t("CurriculumDetailActivity").d(throwable);
        }
    }

}
