/*
 * Handles taps on the push notification switch in settings. When the view is selected, it sets a
 * SettingPickerAction as the hint dialog's confirm action, fills the dialog with a warning about
 * turning notifications off, and shows it under the "pushCloseDialog" tag. When the view is not
 * selected, it calls ToastUtils.openSettings with request code 100.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welvenex.growup.ui.activity.SettingActivity;
import com.welvenex.growup.ui.dialog.RiseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.common.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PushSwitchClick implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        if (view.isSelected()) {
            // The confirm action is assigned before the data is set and the dialog is shown, so it
            // is already in place when the user confirms.
            this.activity.getHintDialog().confirmAction = new SettingPickerAction(this.activity);
            this.activity.getHintDialog().dialogData.setValue(new com.welvenex.growup.ui.dialog.HintDialog.HintDialogData("提示", "消息开关关闭后，您将无法收到新的通知哦~", "取消", "确定关闭"));
            RiseDialogFragment hintDialog = this.activity.getHintDialog();
            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            hintDialog.show(supportFragmentManager, "pushCloseDialog");
        } else {
            ToastUtils.openSettings(this.activity, 100);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public PushSwitchClick(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
