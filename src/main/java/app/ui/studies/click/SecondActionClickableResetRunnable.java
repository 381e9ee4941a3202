/*
 * Delayed task that sets its view clickable again, ending the 500 ms lock applied by
 * SecondActionClickListener.
 */
package app.ui.studies.click;

import android.view.View;

public final class SecondActionClickableResetRunnable implements Runnable {
    public final View view;

    public SecondActionClickableResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
