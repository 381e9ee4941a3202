/*
 * After each password edit, enables the login button only when the password has at least eight
 * characters and the phone field holds a number valid for the selected country code. The phone
 * number is read from the binding, not from the edited text.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.welvenex.growup.data.CountryCode;
import com.welvenex.growup.databinding.ActivityLoginFromPasswordBinding;
import com.welvenex.growup.ui.activity.LoginFromPasswordActivity;

import java.util.regex.Pattern;

public final class LoginPasswordTextWatcher implements TextWatcher {

    public final LoginFromPasswordActivity activity;

    public LoginPasswordTextWatcher(LoginFromPasswordActivity activity) {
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
        ActivityLoginFromPasswordBinding binding = activity.binding;
        TextView agreementText = binding.tvLogin;
        boolean enabled = false;
        // A value above 7 means eight or more characters, so a 7-character password keeps the
        // button disabled whatever the phone holds.
        if ((s == null ? 0 : s.length()) > 7) {
            CountryCode country = binding.getCountry();
            String code;
            // A missing country or code defaults to 86, which selects the 11-digit mainland check.
            if (country == null || (code = country.getCode()) == null) {
                code = "86";
            }
            String input = String.valueOf(binding.edtLoginPhone.getText());
            // 中国大陆号码需符合 11 位格式，其他地区需多于 5 位
            boolean legalPhone;
            if ("86".equals(code)) {
                legalPhone = input.length() > 0 && Pattern.matches("^(1[0-9])\\d{9}$", input);
            } else {
                legalPhone = input.length() > 5;
            }
            if (legalPhone) {
                enabled = true;
            }
        }
        agreementText.setEnabled(enabled);
    }
}
