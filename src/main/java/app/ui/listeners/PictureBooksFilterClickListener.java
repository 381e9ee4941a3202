/*
 * Click handler for the picture books filter. It shows popup 4 with a ClearSelectedAction for the
 * clicked view, then keeps the view selected only while that popup is showing.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.PictureBooksActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.tracking.TrackingSource;

public final class PictureBooksFilterClickListener implements View.OnClickListener {
    public final PictureBooksActivity activity;

    public PictureBooksFilterClickListener(PictureBooksActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showScreenPopup(4, new ClearSelectedAction(v));
        v.setSelected(activity.getScreenPopup().isShowing());
        // Tracking fires only when the click leaves the popup open.
        if (v.isSelected()) {
            TrackingSource.trackPictureBooksFilterClick(null, "筛选全部", "筛选标签");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
