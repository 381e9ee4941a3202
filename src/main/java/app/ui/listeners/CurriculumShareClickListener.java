/*
 * Opens the share dialog on the curriculum learning screen after assigning its share and dismiss
 * actions, then reports the click for auto-tracking.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welvenex.growup.ui.activity.CurriculumLearnActivity;
import com.welvenex.growup.ui.dialog.AllowingStateLossFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CurriculumShareClickListener implements View.OnClickListener {

	public final CurriculumLearnActivity activity;

	public CurriculumShareClickListener(CurriculumLearnActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// The actions are set before show, so the dialog gets callbacks bound to this activity on
		// every click. The getter runs each time, so it must return the same dialog for these
		// assignments to reach the one shown.
		activity.getShareDialog().shareAction = new CurriculumLearnShareFriendAction(activity);
		activity.getShareDialog().dismissAction = new CurriculumLearnShareMomentsAction(activity);
		AllowingStateLossFragment fragment = activity.getShareDialog();
		FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
		fragment.show(supportFragmentManager, "share_dialog");
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
