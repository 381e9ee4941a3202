/*
 * Watches text input on the login screen and turns the login button on or off. It combines a
 * length check on the changed text with a phone number check that depends on the selected country
 * code.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.welvenex.growup.data.CountryCode;
import com.welvenex.growup.databinding.ActivityLoginBinding;
import com.welvenex.growup.ui.activity.LoginActivity;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class LoginPhoneInputWatcher implements TextWatcher {
    public final LoginActivity activity;

    public LoginPhoneInputWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only this callback does work. The binding must already be set, or the uninitialized-property
     * exception is thrown.
     */
    public void afterTextChanged(Editable s) {
        boolean z;
        ActivityLoginBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding.tvLogin;
        // The button is enabled only when the watched text is exactly 4 characters long. Any other
        // length, including null treated as 0, disables it without checking the phone number.
        if ((s != null ? s.length() : 0) == 4) {
            String countryCode = null;
            CountryCode country = this.activity.country;
            if (country != null) {
                countryCode = country.getCode();
            }
            // With no country chosen, or a null code, the number is validated as country code 86.
            if (countryCode == null) {
                countryCode = "86";
            }
            ActivityLoginBinding inputBinding = this.activity.binding;
            if (inputBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence input = String.valueOf(inputBinding.edtLoginPhone.getText());
            Intrinsics.checkNotNullParameter(countryCode, "countryCode");
            Intrinsics.checkNotNullParameter(input, "input");
            // For 86, the number must be 11 digits starting with 1. For example, 13812345678
            // passes, but 23812345678 or a 10-digit number fails.
            if (Intrinsics.areEqual(countryCode, "86")) {
                Intrinsics.checkNotNullParameter("^(1[0-9])\\d{9}$", "regex");
                if (input.length() > 0 && Pattern.matches("^(1[0-9])\\d{9}$", input)) {
                    z = true;
                } else {
                    z = false;
                }
            } else if (input.length() > 5) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        textView.setEnabled(z);
    }
}
