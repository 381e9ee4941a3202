/*
 * Opens the share dialog on the picture books learning report screen after assigning share and
 * dismiss actions bound to the activity, then reports the click for auto-tracking.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welvenex.growup.ui.activity.PictureBooksLearningReportActivity;
import com.welvenex.growup.ui.dialog.AllowingStateLossFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class PictureBooksShareClickListener implements View.OnClickListener {

	public final PictureBooksLearningReportActivity activity;

	public PictureBooksShareClickListener(PictureBooksLearningReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// The actions are set before show, so the dialog sees callbacks for this activity. Each
		// getter call must return the same dialog for these assignments to reach the one shown.
		activity.getShareDialog().shareAction = new ShareClickTrackAction(activity);
		activity.getShareDialog().dismissAction = new PictureBooksReportClickAction(activity);
		AllowingStateLossFragment fragment = activity.getShareDialog();
		FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
		fragment.show(supportFragmentManager, "share_dialog");
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
