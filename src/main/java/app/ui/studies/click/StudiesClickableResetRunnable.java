/*
 * Delayed task that restores its view's clickability, ending the 500 ms lock set by
 * StudiesItemClickListener.
 */
package app.ui.studies.click;

import android.view.View;

public final class StudiesClickableResetRunnable implements Runnable {
    public final View view;

    public StudiesClickableResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
