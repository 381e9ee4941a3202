/*
 * Makes a stored view clickable again. DebounceClickListener posts it on that view with a delay to
 * end its click lockout.
 */
package app.ui.listeners;

import android.view.View;

public final class ViewReenableRunnable implements Runnable {
    public final View $this_onDebounceClick$inlined;

    public ViewReenableRunnable(View view) {
        this.$this_onDebounceClick$inlined = view;
    }

    public final void run() {
        this.$this_onDebounceClick$inlined.setClickable(true);
    }
}
