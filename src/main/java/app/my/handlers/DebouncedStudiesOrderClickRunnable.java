package app.my.handlers;

import android.view.View;

// makes the order view clickable again after the click delay
public final class DebouncedStudiesOrderClickRunnable implements Runnable {
    public final View view;

    @Override
    public final void run() {
        view.setClickable(true);
    }

    public DebouncedStudiesOrderClickRunnable(View view) {
        this.view = view;
    }
}
