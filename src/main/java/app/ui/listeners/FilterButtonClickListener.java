/*
 * Handles clicks on the price filter button in CurriculumActivity. It opens the activity's screen
 * popup with option 3 and copies whether that popup is showing into the button's selected state.
 * It records a filter click only when the popup is open afterwards.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.databinding.ActivityCurriculumBinding;
import com.welvenex.growup.ui.activity.CurriculumActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.tracking.TrackingSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * CurriculumActivity 中价格筛选按钮的点击回调
 */
public final class FilterButtonClickListener implements View.OnClickListener {
    public final CurriculumActivity activity;
    public final ActivityCurriculumBinding binding;

    public FilterButtonClickListener(CurriculumActivity activity, ActivityCurriculumBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        CurriculumActivity activity = this.activity;
        ActivityCurriculumBinding binding = this.binding;
        int defaultCode = CurriculumActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // The popup call comes first so that the isShowing check on the next line sees the state
        // after this click. CurriculumTabSelectionAction receives the clicked view and the
        // binding.
        activity.showScreenPopup(3, new CurriculumTabSelectionAction(view, binding));
        view.setSelected(activity.getScreenPopup().isShowing());
        // A click that leaves the popup closed records no filter event.
        if (view.isSelected()) {
            TrackingSource.trackCurriculumFilterClick(null, "价格", "筛选标签");
        }
        // Sensors auto-tracking runs on every click, whatever the popup state.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
