/*
 * Filter tab click on the picture books screen. It opens the screen popup for index 2, passing a
 * TabSelectionAction built from the clicked view and binding. It marks the tab selected while the
 * popup is showing and logs a filter-click tracking event only when the tab ends up selected.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.databinding.ActivityPictureBooksBinding;
import com.welvenex.growup.ui.activity.PictureBooksActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.tracking.TrackingSource;

public final class PictureBooksFilterClickListener2 implements View.OnClickListener {

	public final PictureBooksActivity activity;
	public final ActivityPictureBooksBinding binding;

	public PictureBooksFilterClickListener2(PictureBooksActivity activity, ActivityPictureBooksBinding binding) {
		this.activity = activity;
		this.binding = binding;
	}

	@Override
	public final void onClick(View view) {
		activity.showScreenPopup(2, new TabSelectionAction(view, binding));
		// Selection is read from the popup after showScreenPopup returns, so it follows whether
		// the popup actually opened.
		view.setSelected(activity.getScreenPopup().isShowing());
		if (view.isSelected()) {
			TrackingSource.trackPictureBooksFilterClick(null, "\u7c7b\u578b", "\u7b5b\u9009\u6807\u7b7e");
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
