/*
 * Watches the phone-number field on the forgot-password screen and recomputes two buttons on each
 * change. The send-code button needs any input. The confirm button needs a valid number plus a
 * four-character code, and what counts as valid depends on the selected country code.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.welvenex.growup.data.CountryCode;
import com.welvenex.growup.databinding.ActivityForgetPasswordBinding;
import com.welvenex.growup.ui.activity.ForgetPasswordActivity;
import com.welvenex.growup.widget.CountDownTextView;

import java.util.regex.Pattern;

@SuppressWarnings("all")
public final class ForgetPasswordTextWatcher implements TextWatcher {

    public final ForgetPasswordActivity activity;

    public ForgetPasswordTextWatcher(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        ActivityForgetPasswordBinding binding = activity.binding;
        CountDownTextView sendCodeButton = binding.tvGetCode;
        // Sending a code only needs a non-empty field; the number format is not checked for this
        // button.
        sendCodeButton.setEnabled((s == null ? 0 : s.length()) > 0);
        TextView nextButton = activity.binding.tvConfirm;
        CountryCode country = activity.binding.getCountry();
        String code = country == null ? null : country.getCode();
        if (code == null) {
            // With no country selected, the number is checked as a "86" number.
            code = "86";
        }
        String input = String.valueOf(s);
        boolean valid;
        // 国内号码需符合 11 位手机号格式，其他地区只要求长度大于 5
        if ("86".equals(code)) {
            // For example, "13800138000" passes: a "1", any digit, then nine more digits, 11 in
            // all. The ten-digit "1380013800" fails.
            valid = input.length() > 0 && Pattern.matches("^(1[0-9])\\d{9}$", input);
        } else {
            valid = input.length() > 5;
        }
        boolean enabled = false;
        if (valid) {
            Editable text = activity.binding.edtCode.getText();
            // 验证码需为 4 位
            enabled = (text == null ? 0 : text.length()) == 4;
        }
        nextButton.setEnabled(enabled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
