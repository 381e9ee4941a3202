/*
 * Opens the share dialog on the picture book detail screen after wiring its share and dismiss
 * actions to handlers bound to this activity, then tracks the click.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welvenex.growup.ui.activity.PictureBooksDetailActivity;
import com.welvenex.growup.ui.dialog.AllowingStateLossFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 分享点击事件监听
 */
public final class SharePosterClickListener implements View.OnClickListener{
    public final PictureBooksDetailActivity activity;

    public SharePosterClickListener(PictureBooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PictureBooksDetailActivity activity = this.activity;
        // Both actions are reassigned before each show, so the dialog calls back into the activity
        // held here.
        activity.getShareDialog().shareAction = new PictureBooksShareClickAction(activity);
        activity.getShareDialog().dismissAction = new PictureBooksShareTrackAction(activity);
        AllowingStateLossFragment fragment = activity.getShareDialog();
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // Shows the dialog under the tag share_dialog through the activity's support fragment
        // manager.
        fragment.show(supportFragmentManager, "share_dialog");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
