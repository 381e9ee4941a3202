/*
 * Enables the confirm button only while both password fields hold 8 to 20 characters. The watched
 * field's text arrives in afterTextChanged. On each change, the other field's text is read from
 * edtPassword on the activity's binding.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.welvenex.growup.databinding.ActivitySetPasswordBinding;
import com.welvenex.growup.ui.activity.SetPasswordActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class PasswordTextWatcher implements TextWatcher {

    public final SetPasswordActivity activity;

    public PasswordTextWatcher(SetPasswordActivity setPasswordActivity) {
        this.activity = setPasswordActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // binding must be set before the first text change, or this throws.
        ActivitySetPasswordBinding activitySetPasswordBinding = this.activity.binding;
        Integer otherLength = null;
        if (activitySetPasswordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = activitySetPasswordBinding.tvConfirm;
        // IntRange includes both ends, so 8 and 20 pass while 7 and 21 do not.
        IntRange range = new IntRange(8, 20);
        Integer length;
        // A null Editable counts as out of range and disables the button.
        if (editable == null) {
            length = null;
        } else {
            length = editable.length();
        }
        // enabled only when both fields hold 8 to 20 characters
        boolean enabled = true;
        if (length != null && range.contains(length.intValue())) {
            IntRange otherRange = new IntRange(8, 20);
            ActivitySetPasswordBinding activitySetPasswordBinding2 = this.activity.binding;
            if (activitySetPasswordBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Editable text = activitySetPasswordBinding2.edtPassword.getText();
            if (text != null) {
                otherLength = text.length();
            }
            // A null text also fails. Example: watched length 10 with an edtPassword length of 6
            // disables the button.
            if (!(otherLength != null && otherRange.contains(otherLength.intValue()))) {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        textView.setEnabled(enabled);
    }

}
