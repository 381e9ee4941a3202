package com.welvenex.growup.view;

import android.view.View;

import com.welvenex.growup.widget.CountDownTextView;

/**
 * The own click handling of a {@link CountDownTextView}: when its checker allows it, starts the count-down if it isn't
 * running and passes the click on. A counting view takes taps only while it stays enabled (an order's pay button, in
 * hour format); an SMS button is disabled while it counts.
 */
public final class CountDownClickListener implements View.OnClickListener {
    public final CountDownTextView view;

    public CountDownClickListener(CountDownTextView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (!view.isEnabled() || !view.getClickChecker().invoke()) {
            return;
        }
        if (view.state != 1) {
            view.state = 1;
            view.toggleCountDown();
        }
        View.OnClickListener extra = view.getExtraOnClickListener();
        if (extra != null) {
            extra.onClick(v);
        }
    }
}
