/*
 * Recomputes the confirm button's enabled state after each edit of the watched field. It combines
 * that field's length with a check of the separate phone field against the selected country code.
 * The other two TextWatcher hooks do nothing.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.welvenex.growup.data.CountryCode;
import com.welvenex.growup.databinding.ActivityForgetPasswordBinding;
import com.welvenex.growup.ui.activity.ForgetPasswordActivity;

import java.util.regex.Pattern;

// 手机号规则
public final class PhoneNumberInputWatcher implements TextWatcher {

	public final ForgetPasswordActivity activity;

	public PhoneNumberInputWatcher(ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		ActivityForgetPasswordBinding binding = activity.binding;
		TextView nextButton = binding.tvConfirm;
		// It starts false, so any length other than exactly 4, including null text, disables the
		// button; 3 or 5 characters leave it off.
		boolean enabled = false;
		// enabled once four characters are entered and the phone number is valid
		if ((s == null ? 0 : s.length()) == 4) {
			CountryCode country = activity.binding.getCountry();
			String code;
			// A missing country or country code is treated as 86.
			if (country == null || (code = country.getCode()) == null) {
				code = "86";
			}
			CharSequence input = String.valueOf(activity.binding.edtPhone.getText());
			boolean valid;
			if ("86".equals(code)) {
				// mainland numbers: 11 digits starting with 1
				valid = input.length() > 0 && Pattern.matches("^(1[0-9])\\d{9}$", input);
			} else {
				// Other countries only need more than five characters, so 6 passes and 5 fails,
				// with no digit check.
				valid = input.length() > 5;
			}
			if (valid) {
				enabled = true;
			}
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
