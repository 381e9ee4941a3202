/*
 * Asks for confirmation before logging out from the settings screen. A click installs a logout
 * action as the hint dialog's confirm callback, fills the dialog's title, message and button
 * texts, and shows it under the tag logoutDialog. It then reports the click to analytics. The
 * confirm action is set before the dialog is shown.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welvenex.growup.ui.activity.SettingActivity;
import com.welvenex.growup.ui.dialog.RiseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public LogoutClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        // A new action is created on each click and replaces whatever callback was set before.
        settingActivity.getHintDialog().confirmAction = new SettingLogoutAction(settingActivity);
        // Title, message and button texts of the logout dialog
        settingActivity.getHintDialog().dialogData.setValue(new com.welvenex.growup.ui.dialog.HintDialog.HintDialogData("提示", "确定退出此账号吗？", "取消", "确定"));
        RiseDialogFragment logoutDialog = settingActivity.getHintDialog();
        FragmentManager supportFragmentManager = settingActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        logoutDialog.show(supportFragmentManager, "logoutDialog");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
