/*
 * Runnable that makes the view captured at construction clickable again; TagClickListener posts it
 * with a delay to end a tap lockout.
 */
package app.ui.adapter.click;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View view;

    public ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
