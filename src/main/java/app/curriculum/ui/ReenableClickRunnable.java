/*
 * Runnable that makes one view clickable again; StudyClickListener posts it after a delay to end
 * its click lockout.
 */
package app.curriculum.ui;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View view;

    public ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
