/*
 * Click handler that sets up the introduce screen's share dialog with two actions built from the
 * activity. It then shows the dialog through the support fragment manager under a fixed tag.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity;
import com.welvenex.growup.ui.dialog.AllowingStateLossFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShareDialogClickListener implements View.OnClickListener {

    public final CurriculumIntroduceActivity activity;

    public ShareDialogClickListener(CurriculumIntroduceActivity curriculumIntroduceActivity) {
        this.activity = curriculumIntroduceActivity;
    }

    @Override
    public final void onClick(View view) {
        CurriculumIntroduceActivity curriculumIntroduceActivity = this.activity;
        int flag = CurriculumIntroduceActivity.FLAG_NONE;
        Intrinsics.checkNotNullParameter(curriculumIntroduceActivity, "this$0");
        // Both actions are assigned again on every click, before show, so the dialog always holds
        // actions tied to this activity.
        curriculumIntroduceActivity.getShareDialog().shareAction = new CurriculumShareFriendAction(curriculumIntroduceActivity);
        curriculumIntroduceActivity.getShareDialog().dismissAction = new CurriculumShareMomentsAction(curriculumIntroduceActivity);
        AllowingStateLossFragment shareDialog = curriculumIntroduceActivity.getShareDialog();
        FragmentManager supportFragmentManager = curriculumIntroduceActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // "share_dialog" is the fragment's tag in the manager. Unlike the other click listeners
        // shown, this one does not report the click to auto-tracking.
        shareDialog.show(supportFragmentManager, "share_dialog");
    }
}
