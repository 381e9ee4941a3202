/*
 * Handles the filter tab on the picture books screen. It asks the activity to show its screening
 * popup with a TabSelectedAction tied to this view and binding. It then syncs the view's selected
 * state to the popup's visibility and sends a filter-click analytics event when the popup is open.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.databinding.ActivityPictureBooksBinding;
import com.welvenex.growup.ui.activity.PictureBooksActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.tracking.TrackingSource;
import kotlin.jvm.internal.Intrinsics;

public final class PictureBooksFilterClickListener4 implements View.OnClickListener {
    public final PictureBooksActivity activity;
    public final ActivityPictureBooksBinding $this_apply;

    public PictureBooksFilterClickListener4(PictureBooksActivity pictureBooksActivity, ActivityPictureBooksBinding activityPictureBooksBinding) {
        this.activity = pictureBooksActivity;
        this.$this_apply = activityPictureBooksBinding;
    }

    public final void onClick(View view) {
        int i = PictureBooksActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(this.$this_apply, "$this_apply");

        {
            // 筛选
            this.activity.showScreenPopup(3, new TabSelectedAction(view, this.$this_apply));
            // This is read after showScreenPopup returns, so the selected state reflects whether
            // the popup ended up open or closed.
            view.setSelected(this.activity.getScreenPopup().isShowing());

            // The filter event is tracked only when the tab becomes selected, so closing the popup
            // sends no event.
            if (view.isSelected()) {
                TrackingSource.trackPictureBooksFilterClick(null, "状态", "筛选标签");
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
