/*
 * Re-checks the bind-phone form after each edit of the phone field. The get-code button turns on
 * for any non-empty text, while confirm turns on only when the number suits the selected country
 * code and the code field holds exactly four characters.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.welvenex.growup.data.CountryCode;
import com.welvenex.growup.databinding.ActivityBindPhoneBinding;
import com.welvenex.growup.ui.activity.BindPhoneActivity;
import com.welvenex.growup.widget.CountDownTextView;

import java.util.regex.Pattern;

/**
 * 绑定手机号监听器
 */
public final class BindPhoneTextWatcher implements TextWatcher {

    public final BindPhoneActivity activity;

    public BindPhoneTextWatcher(BindPhoneActivity activity) {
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
        ActivityBindPhoneBinding binding = activity.binding;
        CountDownTextView countDownButton = binding.tvGetCode;
        countDownButton.setEnabled((s == null ? 0 : s.length()) > 0);
        TextView tipText = binding.tvConfirm;
        CountryCode countryCode = binding.getCountryCode();
        String code;
        // A missing country or a missing code falls back to 86, so the stricter mainland rule
        // applies by default.
        if (countryCode == null || (code = countryCode.getCode()) == null) {
            code = "86";
        }
        String input = String.valueOf(s);
        // 中国大陆号码需符合 11 位格式，其他地区需多于 5 位
        boolean legalPhone;
        if ("86".equals(code)) {
            // Example: 13812345678 passes (a 1, any digit, then nine digits), while 12345 or a
            // 12-digit value fails; under other codes, six or more characters pass.
            legalPhone = input.length() > 0 && Pattern.matches("^(1[0-9])\\d{9}$", input);
        } else {
            legalPhone = input.length() > 5;
        }
        boolean enabled = false;
        if (legalPhone) {
            Editable text = binding.edtCode.getText();
            // Only exactly four characters count, so a code of three or five characters leaves
            // confirm disabled.
            enabled = (text == null ? 0 : text.length()) == 4;
        }
        tipText.setEnabled(enabled);
    }
}
