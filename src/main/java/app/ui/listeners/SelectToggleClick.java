/*
 * Stateless listener that flips the tapped view's selected state on each click and reports it. The
 * one shared INSTANCE can serve any number of views.
 */
package app.ui.listeners;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class SelectToggleClick implements View.OnClickListener {
    public static final SelectToggleClick INSTANCE = new SelectToggleClick();

    @Override
    public final void onClick(View view) {
        view.setSelected(!view.isSelected());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
