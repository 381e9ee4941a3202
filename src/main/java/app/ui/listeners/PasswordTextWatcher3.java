/*
 * Enables the confirm button of SetPasswordActivity after each edit of the watched field, but only
 * when that field and the confirm field both have an allowed length. The two earlier TextWatcher
 * hooks are empty, so all work happens in afterTextChanged. That method reads the activity's
 * binding afresh on each call and checks the confirm field's current text.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.welvenex.growup.databinding.ActivitySetPasswordBinding;
import com.welvenex.growup.ui.activity.SetPasswordActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class PasswordTextWatcher3 implements TextWatcher {
    public final SetPasswordActivity activity;

    public PasswordTextWatcher3(SetPasswordActivity setPasswordActivity) {
        this.activity = setPasswordActivity;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        ActivitySetPasswordBinding binding = this.activity.binding;
        Integer confirmLength = null;
        // The binding is a late-initialized property, so an edit arriving before the activity sets
        // it throws.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding.tvConfirm;
        // IntRange(8, 20) is inclusive at both ends: lengths 8 and 20 pass, while 7 and 21 fail.
        IntRange intRange = new IntRange(8, 20);
        Integer length;
        // A null Editable counts as failing the length check, which disables the button.
        if (editable == null) {
            length = null;
        } else {
            length = editable.length();
        }
        boolean z2 = true;
        // enabled only when both fields hold 8 to 20 characters
        if (length != null && intRange.contains(length.intValue())) {
            IntRange intRange2 = new IntRange(8, 20);
            ActivitySetPasswordBinding binding2 = this.activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Editable text = binding2.edtAffirmPassword.getText();
            // A null text in the confirm field also disables the button.
            if (text != null) {
                confirmLength = text.length();
            }
            if (!(confirmLength != null && intRange2.contains(confirmLength.intValue()))) {
                z2 = false;
            }
        } else {
            z2 = false;
        }
        // Example: 12 characters here with 7 in the confirm field gives false; 12 with 8 gives
        // true.
        textView.setEnabled(z2);
    }
}
