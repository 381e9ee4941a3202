/*
 * Enables the password-login button only when both inputs look complete. After each change to the
 * watched text, it checks that text against the rules for the selected country code. It then
 * requires the password field to hold more than seven characters and sets the button's enabled
 * state from the combined result.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.welvenex.growup.data.CountryCode;
import com.welvenex.growup.ui.activity.LoginFromPasswordActivity;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class LoginInputWatcher2 implements TextWatcher {
    public final LoginFromPasswordActivity activity;

    @Override
    public void afterTextChanged(Editable s) {
        boolean z;
        TextView textView = this.activity.binding.tvLogin;
        CountryCode country = this.activity.binding.getCountry();
        String code = country == null ? null : country.getCode();
        if (code == null) {
            // With no country selected, or a country without a code, the "86" rules apply.
            code = "86";
        }
        String value = String.valueOf(s);
        Intrinsics.checkNotNullParameter(code, "countryCode");
        Intrinsics.checkNotNullParameter(value, "input");
        // Mainland numbers must match the mobile pattern; others only need more than five characters.
        if (Intrinsics.areEqual(code, "86")) {
            Intrinsics.checkNotNullParameter("^(1[0-9])\\d{9}$", "regex");
            Pattern patternCompile = Pattern.compile("^(1[0-9])\\d{9}$");
            // The pattern needs 11 digits starting with 1; for example "10000000000" passes, while
            // a 10-digit string fails.
            if (!(value.length() > 0) || !patternCompile.matcher(value).matches()) {
                z = false;
            } else {
                z = true;
            }
        } else {
            z = value.length() > 5;
        }
        if (z) {
            Editable text = this.activity.binding.edtLoginPassword.getText();
            // Example: a valid number with an 8-character password enables the button, but a
            // 7-character password leaves it disabled.
            z = (text == null ? 0 : text.length()) > 7;
        }
        textView.setEnabled(z);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public LoginInputWatcher2(LoginFromPasswordActivity loginFromPasswordActivity) {
        this.activity = loginFromPasswordActivity;
    }
}
