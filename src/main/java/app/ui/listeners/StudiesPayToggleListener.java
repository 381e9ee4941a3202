/*
 * A shared click handler that flips the clicked view's selected state on each tap, so two taps
 * restore it, and then reports the click to Sensors analytics.
 */
package app.ui.listeners;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 切换选中状态
 */
public final class StudiesPayToggleListener implements View.OnClickListener {

    public static final StudiesPayToggleListener INSTANCE = new StudiesPayToggleListener();

    public StudiesPayToggleListener() {
    }

    @Override
    public final void onClick(View view) {

        view.setSelected(!view.isSelected());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
