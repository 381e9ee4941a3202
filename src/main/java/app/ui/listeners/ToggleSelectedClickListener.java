/*
 * A single shared click listener that flips the clicked view's selected state on each click, then
 * reports the click to the analytics auto-tracker.
 */
package app.ui.listeners;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ToggleSelectedClickListener implements View.OnClickListener {
    public static final ToggleSelectedClickListener instance = new ToggleSelectedClickListener();

    @Override
    public final void onClick(View view) {
        view.setSelected(view.isSelected() ^ true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
