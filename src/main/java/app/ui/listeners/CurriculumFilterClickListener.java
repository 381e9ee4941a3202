/*
 * Click handler for the curriculum screen's type filter. It asks the activity to show popup 2 with
 * a callback built from the clicked view and the binding, then marks the view selected only while
 * that popup is showing.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.databinding.ActivityCurriculumBinding;
import com.welvenex.growup.ui.activity.CurriculumActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.tracking.TrackingSource;

public final class CurriculumFilterClickListener implements View.OnClickListener {
    public final CurriculumActivity activity;
    public final ActivityCurriculumBinding binding;

    public CurriculumFilterClickListener(CurriculumActivity activity, ActivityCurriculumBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        activity.showScreenPopup(2, new CurriculumTypeFilterCallback(v, binding));
        // Selection mirrors the popup state read after showScreenPopup returns, so a click that
        // leaves the popup closed leaves the view unselected and fires no tracking event.
        v.setSelected(activity.getScreenPopup().isShowing());
        if (v.isSelected()) {
            // Only the opening click is reported to tracking.
            TrackingSource.trackCurriculumFilterClick(null, "类型", "筛选标签");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
