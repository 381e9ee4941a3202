/*
 * Watches the phone-number field on the login screen and updates two buttons after each change.
 * The get-code button is enabled whenever the field has text. The login button is enabled only
 * when the number is valid for the selected country and the code field holds exactly four
 * characters. Country code 86, also the default when no country is chosen, requires an 11-digit
 * number starting with 1; any other code accepts more than five characters. Only afterTextChanged
 * does any work.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.welvenex.growup.data.CountryCode;
import com.welvenex.growup.databinding.ActivityLoginBinding;
import com.welvenex.growup.ui.activity.LoginActivity;
import com.welvenex.growup.widget.CountDownTextView;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class LoginInputWatcher implements TextWatcher {
    public final LoginActivity activity;

    public LoginInputWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ActivityLoginBinding activityLoginBinding = this.activity.binding;
        if (activityLoginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CountDownTextView countDownTextView = activityLoginBinding.tvGetCode;
        boolean loginEnabled = false;
        // The get-code button depends only on the input being non-empty, not on the number being
        // valid.
        countDownTextView.setEnabled((editable == null ? 0 : editable.length()) > 0);
        LoginActivity loginActivity = this.activity;
        ActivityLoginBinding activityLoginBinding3 = loginActivity.binding;
        if (activityLoginBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = activityLoginBinding3.tvLogin;
        CountryCode countryCode = loginActivity.country;
        String code = countryCode == null ? null : countryCode.getCode();
        if (code == null) {
            // When no country or code is selected, code 86 is assumed.
            code = "86";
        }
        // String.valueOf turns a null editable into the text null, which fails both rules below.
        String input = String.valueOf(editable);
        Intrinsics.checkNotNullParameter(code, "countryCode");
        Intrinsics.checkNotNullParameter(input, "input");
        if (Intrinsics.areEqual(code, "86")) {
            boolean phoneValid = true;
            boolean notEmpty = input.length() > 0;
            // Matches 1, then any digit, then nine more digits, 11 in all. For example,
            // 13812345678 passes, while the ten-digit 1381234567 fails.
            String regex = "^(1[0-9])\\d{9}$";
            Intrinsics.checkNotNullParameter(regex, "regex");
            if (!notEmpty || !Pattern.matches(regex, input)) {
                phoneValid = false;
            }
            loginEnabled = phoneValid;
        } else if (input.length() > 5) {
            loginEnabled = true;
        }
        if (loginEnabled) {
            ActivityLoginBinding activityLoginBinding4 = this.activity.binding;
            if (activityLoginBinding4 != null) {
                Editable text = activityLoginBinding4.edtLoginCode.getText();
                // Login also needs a four-character verification code; three or five characters
                // keep the button disabled.
                if ((text == null ? 0 : text.length()) == 4) {
                    loginEnabled = true;
                } else {
                    loginEnabled = false;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        textView.setEnabled(loginEnabled);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
