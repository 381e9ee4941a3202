/*
 * Opens the share dialog on the course detail screen. Each click first gives the dialog new share
 * and dismiss actions bound to this activity. It then shows the dialog under the tag
 * "share_dialog" and reports the click for auto-tracking.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welvenex.growup.ui.activity.CurriculumDetailActivity;
import com.welvenex.growup.ui.dialog.AllowingStateLossFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 课程详情 分享按钮: 好友 / 朋友圈
 */
public final class ShareDialogClickListener3 implements View.OnClickListener {
    public final CurriculumDetailActivity activity;

    public ShareDialogClickListener3(CurriculumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both actions are set before show, so the dialog has them when the user picks a target or
        // closes it.
        activity.getShareDialog().shareAction = new ShareFriendAction(activity);
        activity.getShareDialog().dismissAction = new CurriculumDetailShareAction(activity);
        AllowingStateLossFragment shareDialog = activity.getShareDialog();
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        shareDialog.show(supportFragmentManager, "share_dialog");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
