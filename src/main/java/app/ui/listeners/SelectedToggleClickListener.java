/*
 * Shared click handler that inverts a view's selected state on each click and reports it to
 * analytics; because it holds no state, the single instance can serve many views.
 */
package app.ui.listeners;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class SelectedToggleClickListener implements View.OnClickListener {
    public static final SelectedToggleClickListener instance
            = new SelectedToggleClickListener();

    @Override
    public final void onClick(View v) {
        v.setSelected(!v.isSelected());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
