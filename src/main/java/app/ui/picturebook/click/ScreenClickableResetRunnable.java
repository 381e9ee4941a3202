/*
 * Delayed task that makes its view clickable again, ending the 500 ms lock set by
 * ScreenAdapterClickListener.
 */
package app.ui.picturebook.click;

import android.view.View;

public final class ScreenClickableResetRunnable implements Runnable {
    public final View view;

    public ScreenClickableResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
