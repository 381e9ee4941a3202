/*
 * Password screen that works in one of two modes, chosen by the boolean extra
 * "intent_is_set_password", which defaults to true when absent. Set mode shows the set-password
 * group with a password field and a confirmation field. The other mode shows the update group with
 * old, new and confirm-new fields. Each field gets its own text watcher bound to this activity,
 * and the confirm button gets a click listener built from the button, the value 500L, the activity
 * and the binding. The binding is filled in onCreate, and it must exist before onPostCreate wires
 * up these listeners.
 */
package com.welvenex.growup.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.ui.listeners.ChangePasswordClickListener;
import app.ui.listeners.ConfirmPasswordWatcher;
import app.ui.listeners.FinishClickListener;
import app.ui.listeners.PasswordTextWatcher;
import app.ui.listeners.PasswordTextWatcher2;
import app.ui.listeners.PasswordTextWatcher3;
import app.ui.listeners.PasswordWatcher;
import app.ui.listeners.SetPasswordClickListener;
import kotlin.LazyKt;

import com.welvenex.growup.databinding.ActivitySetPasswordBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class SetPasswordActivity extends RiseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ActivitySetPasswordBinding binding;

    /**
     * A synchronized lazy lookup of the SettingViewModel through SetPasswordViewModelLazy, with no
     * qualifier or parameters. The value is resolved on the first getValue and cached after that.
     */
    public final Lazy settingViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SetPasswordViewModelLazy(this, null, null));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySetPasswordBinding binding = ActivitySetPasswordBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        // Going through RiseActivity's setContentView also sets up the status bar.
        setContentView(binding.getRoot());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        binding.setBackClick(new FinishClickListener(this));

        // Only one of the two branches below runs, so only one set of watchers and one click
        // listener is ever attached.
        boolean isSet = getIntent().getBooleanExtra("intent_is_set_password", true);

        if (isSet) {
            binding.setTitle("设置密码");

            // A Group toggles the visibility of all the views it references together, and each
            // mode shows exactly one of the two groups.
            Group groupSetPassword = binding.groupSetPassword;
            Intrinsics.checkNotNullExpressionValue(groupSetPassword, "groupSetPassword");
            groupSetPassword.setVisibility(View.VISIBLE);

            Group groupUpdatePassword = binding.groupUpdatePassword;
            Intrinsics.checkNotNullExpressionValue(groupUpdatePassword, "groupUpdatePassword");
            groupUpdatePassword.setVisibility(View.GONE);

            TextView textView = binding.edtPassword;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.edtPassword");
            textView.addTextChangedListener(new PasswordTextWatcher3(this));

            TextView textView2 = binding.edtAffirmPassword;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.edtAffirmPassword");
            textView2.addTextChangedListener(new PasswordTextWatcher(this));

            View tvConfirm = binding.tvConfirm;
            Intrinsics.checkNotNullExpressionValue(tvConfirm, "tvConfirm");
            tvConfirm.setOnClickListener(new SetPasswordClickListener(tvConfirm, 500L, this, binding));
        } else {
            binding.setTitle("修改密码");

            Group groupSetPassword = binding.groupSetPassword;
            Intrinsics.checkNotNullExpressionValue(groupSetPassword, "groupSetPassword");
            groupSetPassword.setVisibility(View.GONE);

            Group groupUpdatePassword = binding.groupUpdatePassword;
            Intrinsics.checkNotNullExpressionValue(groupUpdatePassword, "groupUpdatePassword");
            groupUpdatePassword.setVisibility(View.VISIBLE);

            TextView textView = binding.edtOldPassword;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.edtOldPassword");
            textView.addTextChangedListener(new PasswordTextWatcher2(this));

            TextView textView2 = binding.edtNewPassword;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.edtNewPassword");
            textView2.addTextChangedListener(new PasswordWatcher(this));

            TextView textView3 = binding.edtAffirmNewPassword;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.edtAffirmNewPassword");
            textView3.addTextChangedListener(new ConfirmPasswordWatcher(this));

            // Both modes attach to the same tvConfirm view and differ only in the listener class.
            View tvConfirm = binding.tvConfirm;
            Intrinsics.checkNotNullExpressionValue(tvConfirm, "tvConfirm");
            tvConfirm.setOnClickListener(new ChangePasswordClickListener(tvConfirm, 500L, this, binding));
        }
    }
}
