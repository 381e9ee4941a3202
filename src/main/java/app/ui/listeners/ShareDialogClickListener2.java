/*
 * Opens the share dialog on the learning report screen. Each click first installs new share and
 * dismiss actions on the activity's dialog, both built from the captured activity and binding. It
 * then shows the dialog under the share_dialog tag on the support fragment manager and reports the
 * click to analytics.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welvenex.growup.databinding.ActivityCurriculumLearningReportBinding;
import com.welvenex.growup.ui.activity.CurriculumLearningReportActivity;
import com.welvenex.growup.ui.dialog.AllowingStateLossFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ShareDialogClickListener2 implements View.OnClickListener {
    public final CurriculumLearningReportActivity activity;
    public final ActivityCurriculumLearningReportBinding binding;

    @Override
    public final void onClick(View view) {
        CurriculumLearningReportActivity curriculumLearningReportActivity = this.activity;
        ActivityCurriculumLearningReportBinding activityCurriculumLearningReportBinding = this.binding;
        int defaultValue = CurriculumLearningReportActivity.DEFAULT_VALUE;
        // The actions are set before show, so the dialog already holds them when it appears.
        // Assigning them again on each click replaces any actions set by an earlier click.
        curriculumLearningReportActivity.getShareDialog().shareAction = new CurriculumShareClickAction(curriculumLearningReportActivity, activityCurriculumLearningReportBinding);
        curriculumLearningReportActivity.getShareDialog().dismissAction = new ShareCourseAction(curriculumLearningReportActivity, activityCurriculumLearningReportBinding);
        AllowingStateLossFragment shareDialog = curriculumLearningReportActivity.getShareDialog();
        FragmentManager supportFragmentManager = curriculumLearningReportActivity.getSupportFragmentManager();
        // The share_dialog tag lets the FragmentManager find the shown dialog later with
        // findFragmentByTag.
        shareDialog.show(supportFragmentManager, "share_dialog");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ShareDialogClickListener2(CurriculumLearningReportActivity curriculumLearningReportActivity, ActivityCurriculumLearningReportBinding activityCurriculumLearningReportBinding) {
        this.activity = curriculumLearningReportActivity;
        this.binding = activityCurriculumLearningReportBinding;
    }
}
