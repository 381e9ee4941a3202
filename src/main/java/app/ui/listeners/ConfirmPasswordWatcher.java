/*
 * Enables the confirm control on the set-password screen only while the text just edited and both
 * the old and new password fields each hold 8 to 20 characters. It reacts only after an edit, so
 * the two earlier callbacks stay empty.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.welvenex.growup.ui.activity.SetPasswordActivity;

import kotlin.ranges.IntRange;

/**
 * 密码监听
 */
public final class ConfirmPasswordWatcher implements TextWatcher {

    public final SetPasswordActivity activity;

    public ConfirmPasswordWatcher(SetPasswordActivity activity) {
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
        SetPasswordActivity activity = this.activity;
        TextView tipText = activity.binding.tvConfirm;
        // IntRange is inclusive, so lengths 8 and 20 pass while 7 or 21 disable the control. A
        // null edit also disables it.
        boolean activated = s != null && (new IntRange(8, 20).contains(s.length()));
        if (activated) {
            Editable code = activity.binding.edtOldPassword.getText();
            activated = code != null && new IntRange(8, 20).contains(code.length());
            // The fields are checked in order and stop at the first failure, so the new password
            // is read only when the old one already fits the range.
            if (activated) {
                Editable phone = activity.binding.edtNewPassword.getText();
                activated = phone != null && new IntRange(8, 20).contains(phone.length());
            }
        }
        tipText.setEnabled(activated);
    }
}
