/*
 * Enables the confirm button on the phone-binding screen only when two conditions hold. The edited
 * text must have exactly four characters, and the phone field must be valid for the chosen country
 * code. Each afterTextChanged call recomputes the state from scratch, so deleting a character
 * disables the button again.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.welvenex.growup.data.CountryCode;
import com.welvenex.growup.ui.activity.BindPhoneActivity;

import java.util.regex.Pattern;

public final class PhoneInputWatcher implements TextWatcher {
    public final BindPhoneActivity activity;

    public PhoneInputWatcher(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        TextView textView = this.activity.binding.tvConfirm;
        boolean enabled = false;
        // A null editable counts as length 0, which leaves the button disabled.
        if ((editable == null ? 0 : editable.length()) == 4) {
            CountryCode countryCode = this.activity.binding.getCountryCode();
            String code;
            // If no country is chosen, or the chosen one has no code, "86" is used.
            if (countryCode == null || (code = countryCode.getCode()) == null) {
                code = "86";
            }
            CharSequence input = String.valueOf(this.activity.binding.edtPhone.getText());
            // Mainland numbers must match the mobile pattern, others only need more than five characters
            boolean valid;
            if (code.equals("86")) {
                // The pattern needs eleven digits starting with 1. For example, a ten-digit entry
                // fails, and an entry of 1 followed by ten digits passes.
                valid = input.length() > 0 && Pattern.matches("^(1[0-9])\\d{9}$", input);
            } else {
                // For any other code, an input of six or more characters passes, with no check
                // that it is made of digits.
                valid = input.length() > 5;
            }
            if (valid) {
                enabled = true;
            }
        }
        textView.setEnabled(enabled);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
