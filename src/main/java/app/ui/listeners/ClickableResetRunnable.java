/*
 * Makes the held view clickable again when run; DebouncedClickListener posts it 500 ms after
 * disabling a view.
 */
package app.ui.listeners;

import android.view.View;

public final class ClickableResetRunnable implements Runnable {

    public final View view;

    public ClickableResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
