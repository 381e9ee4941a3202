/*
 * Posted by CurriculumClickListener, it makes the view clickable again once the 500 ms throttle
 * delay has passed.
 */
package com.welvenex.growup.ui.expand;

import android.view.View;

public final class CurriculumClickResetRunnable implements Runnable {
    public final View view;

    public CurriculumClickResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Re-enable the view's click listener
        view.setClickable(true);
    }
}
