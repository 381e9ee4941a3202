/*
 * Routes a tap on the settings screen's password entry either to the password screen or to login,
 * depending on whether AppSession reports the user as logged in. A logged-in user gets
 * SetPasswordActivity, started for a result and told whether a password is already set. Anyone
 * else gets LoginActivity. Both branches then report the click to the Sensors Data tracking
 * helper.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.welvenex.growup.databinding.ActivitySettingBinding;
import com.welvenex.growup.ui.activity.LoginActivity;
import com.welvenex.growup.ui.activity.SetPasswordActivity;
import com.welvenex.growup.ui.activity.SettingActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.core.AppSession;
import kotlin.jvm.internal.Intrinsics;

public final class SettingPasswordClickListener implements View.OnClickListener {
    public final SettingActivity this$0;
    public final ActivitySettingBinding $this_apply;

    public SettingPasswordClickListener(SettingActivity settingActivity, ActivitySettingBinding activitySettingBinding) {
        this.this$0 = settingActivity;
        this.$this_apply = activitySettingBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingActivity settingActivity = this.this$0;
        ActivitySettingBinding this_apply = this.$this_apply;
        int i = SettingActivity.defaultCode;
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        AppSession appSession = AppSession.INSTANCE;
        if (AppSession.loggedIn) {
            Intent intent = new Intent(settingActivity, SetPasswordActivity.class);
            intent.putExtra("intent_is_set_password", this_apply.getIsSetPassword());
            // Request code 300 is handed back to SettingActivity's onActivityResult, which is how
            // the settings screen can tell this return apart from others.
            settingActivity.startActivityForResult(intent, 300);
        } else {
            // Login path, mirrored in the other listeners: it starts a new task, marks the entry
            // as not the first, and carries no target URL.
            Intrinsics.checkNotNullParameter(settingActivity, "context");
            Intent intent = new Intent(settingActivity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("intent_is_first_enter", false);
            // The String cast selects the putExtra(String, String) overload, so the extra is
            // stored as a null String rather than being ambiguous.
            intent.putExtra("intent_url", (String) null);
            settingActivity.startActivity(intent);
        }
        // Runs after either branch, so every tap is tracked whether or not the user was logged in.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
