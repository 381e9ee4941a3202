/*
 * Click handler for a filter tab on the picture books screen. It opens screen popup 1 with a
 * PictureBooksTabSelectedAction bound to the clicked view and the binding, marks the tab selected
 * only while the popup is showing, and records a filter-click analytics event only when the tab
 * ends up selected.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.databinding.ActivityPictureBooksBinding;
import com.welvenex.growup.ui.activity.PictureBooksActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.tracking.TrackingSource;
import kotlin.jvm.internal.Intrinsics;

public final class PictureBooksFilterClickListener3 implements View.OnClickListener {
    public final PictureBooksActivity this$0;
    public final ActivityPictureBooksBinding $this_apply;

    public PictureBooksFilterClickListener3(PictureBooksActivity pictureBooksActivity, ActivityPictureBooksBinding activityPictureBooksBinding) {
        this.this$0 = pictureBooksActivity;
        this.$this_apply = activityPictureBooksBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PictureBooksActivity pictureBooksActivity = this.this$0;
        ActivityPictureBooksBinding activityPictureBooksBinding = this.$this_apply;
        int i = PictureBooksActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(pictureBooksActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityPictureBooksBinding, "$this_apply");
        pictureBooksActivity.showScreenPopup(1, new PictureBooksTabSelectedAction(view, activityPictureBooksBinding));
        // Selection is read from the popup after showScreenPopup so it reflects the popup's new
        // visibility; if the popup is not showing after the call, the tab is deselected.
        view.setSelected(pictureBooksActivity.getScreenPopup().isShowing());

        //  埋点
        if (view.isSelected()){
            TrackingSource.trackPictureBooksFilterClick(null, "年龄", "筛选标签");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
