package com.welvenex.growup.view;

import android.view.View;

import com.welvenex.growup.widget.CountDownTextView;

/** The own click handling of a {@link CountDownTextView}: when its checker allows it, starts the count-down and passes the click on. */
public final class CountDownClickListener implements View.OnClickListener {
    public final CountDownTextView view;

    public CountDownClickListener(CountDownTextView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.state == 1 || !view.getClickChecker().invoke()) {
            return;
        }
        view.state = 1;
        view.toggleCountDown();
        View.OnClickListener extra = view.getExtraOnClickListener();
        if (extra != null) {
            extra.onClick(v);
        }
    }
}
