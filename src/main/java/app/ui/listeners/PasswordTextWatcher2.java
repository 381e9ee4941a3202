/*
 * Enables the set-password confirm button each time a watched field changes. The button is enabled
 * only when three lengths all fall between 8 and 20: the edited text, the new-password field and
 * the confirm-password field.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.welvenex.growup.databinding.ActivitySetPasswordBinding;
import com.welvenex.growup.ui.activity.SetPasswordActivity;

import kotlin.ranges.IntRange;

/**
 * 设置密码输入框监听
 */
public final class PasswordTextWatcher2 implements TextWatcher{
    public final SetPasswordActivity activity;
    public PasswordTextWatcher2(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ActivitySetPasswordBinding binding = activity.binding;
        TextView tipText = binding.tvConfirm;
        // IntRange bounds are inclusive, so lengths of 8 and 20 pass while 7 or 21 fail. For
        // example, a 10-character new password with a 7-character confirmation leaves the button
        // disabled.
        boolean enable = s != null && new IntRange(8, 20).contains(s.length()) &&
                activity.binding.edtNewPassword.getText() != null && new IntRange(8, 20).contains(activity.binding.edtNewPassword.getText().length()) &&
                activity.binding.edtAffirmNewPassword.getText() != null && new IntRange(8, 20).contains(activity.binding.edtAffirmNewPassword.getText().length());
        tipText.setEnabled(enable);
    }

}
