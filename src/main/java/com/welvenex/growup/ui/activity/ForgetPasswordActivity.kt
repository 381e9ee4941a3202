/*
 * Runs phone-based password recovery: onCreate takes the country list and current selection from
 * the launching intent, and onPostCreate wires the inputs so "get code" asks LoginViewModel to
 * send an SMS and "confirm" asks it to check phone plus code, passing each LiveData result to an
 * observer class. The phone rule (11 digits starting with 1 for "86", more than 5 characters
 * otherwise) is repeated in the click checker, both click handlers and the country event handler,
 * so any change must be made in all four. A newly chosen country arrives as a SelectCountryEvent
 * and updates the binding and both buttons' enabled state.
 */
package com.welvenex.growup.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.common.ToastUtils
import app.ui.listeners.CloseClickListener
import app.ui.listeners.ForgetPasswordCountryClickListener
import app.ui.listeners.ForgetPasswordTextWatcher
import app.ui.listeners.ForgetPasswordVerifiedObserver
import app.ui.listeners.PhoneNumberInputWatcher
import app.ui.listeners.SendCodeObserver
import com.welvenex.growup.data.CountryCode
import com.welvenex.growup.databinding.ActivityForgetPasswordBinding
import com.welvenex.growup.event.SelectCountryEvent
import com.welvenex.growup.viewmodels.LoginViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import java.util.regex.Pattern

class ForgetPasswordActivity : RiseActivity() {

    private val viewModel: LoginViewModel by inject()
    lateinit var binding: ActivityForgetPasswordBinding
    /**
     * Filled only in onCreate from the intent extra, and exposed as a plain public field.
     */
    @JvmField
    val countryCodes = ArrayList<CountryCode>()

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 300 returning RESULT_OK closes this screen; any other result leaves it
        // open.
        if (requestCode == 300) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If either extra is missing the list stays empty and binding.country is null, so every
        // check below falls back to "86".
        val codes = intent.getParcelableArrayListExtra<CountryCode>("intent_country_code")
        codes?.let {
            this.countryCodes.addAll(it)
        }
        val selectCountry = intent.getParcelableExtra<CountryCode>("intent_current_select")
        binding.country = selectCountry
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding.edtPhone.addTextChangedListener(ForgetPasswordTextWatcher(this))
        binding.edtCode.addTextChangedListener(PhoneNumberInputWatcher(this))
        binding.backClick = CloseClickListener(this)
        binding.selectCountryClick = ForgetPasswordCountryClickListener(this)

        // Returning false shows the toast and blocks the click; for example "13800000000" passes
        // the "86" rule and "123456" passes for any other code because its length 6 is above 5.
        binding.tvGetCode.setClickChecker {
            val countryCode = binding.country?.code ?: "86"
            val content = binding.edtPhone.text.toString()
            val valid = if (countryCode == "86") {
                content.isNotEmpty() && Pattern.matches("^(1[0-9])\\d{9}$", content)
            } else {
                content.length > 5
            }
            if (!valid) {
                ToastUtils.showToast("\u624b\u673a\u53f7\u8f93\u5165\u6709\u8bef")
            }
            valid
        }

        binding.tvGetCode.setOnClickListener {
            // Clicks are blocked for 500 ms after each tap so rapid repeats are ignored; the
            // delayed post re-enables the button whether or not a request was sent.
            binding.tvGetCode.isClickable = false
            val activity = this@ForgetPasswordActivity
            ToastUtils.hideKeyboard(activity)
            val phoneNumber = binding.edtPhone.text.toString()
            val countryCode = binding.country?.code ?: "86"

            val valid = if (countryCode == "86") {
                phoneNumber.isNotEmpty() && Pattern.matches("^(1[0-9])\\d{9}$", phoneNumber)
            } else {
                phoneNumber.length > 5
            }
            if (valid.not()) {
                ToastUtils.showToast("\u624b\u673a\u53f7\u8f93\u5165\u6709\u8bef")
            } else {
                // The activity is the lifecycle owner, so SendCodeObserver stops receiving updates
                // once the activity is destroyed.
                viewModel.fetchSendSms(countryCode, phoneNumber).observe(activity, SendCodeObserver(activity, phoneNumber))
            }
            it.postDelayed({
                binding.tvGetCode.isClickable = true
            }, 500)
        }
        binding.tvConfirm.setOnClickListener {
            binding.tvConfirm.isClickable = false
            val activity = this@ForgetPasswordActivity
            ToastUtils.hideKeyboard(activity)
            val phoneNumber = binding.edtPhone.text.toString()
            val countryCode = binding.country?.code ?: "86"

            val valid = if (countryCode == "86") {
                phoneNumber.isNotEmpty() && Pattern.matches("^(1[0-9])\\d{9}$", phoneNumber)
            } else {
                phoneNumber.length > 5
            }
            if (valid.not()) {
                ToastUtils.showToast("\u624b\u673a\u53f7\u8f93\u5165\u6709\u8bef")
            } else {
                val code = binding.edtCode.text.toString()
                // Only the length is checked; any 4 characters are sent as the code.
                if (code.length != 4) {
                    ToastUtils.showToast("\u9a8c\u8bc1\u7801\u8f93\u5165\u6709\u8bef")
                } else {
                    viewModel.fetchAuthLoginSendCode(countryCode, phoneNumber, code).observe(activity, ForgetPasswordVerifiedObserver(activity))
                }
            }
            it.postDelayed({
                binding.tvConfirm.isClickable = true
            }, 500)
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the binding can be changed directly
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectCountryEvent(event: SelectCountryEvent) {
        binding.country = event.countryCode

        // This parses as (length ?: 0) > 0, so "get code" is enabled for any typed text, while
        // confirm below also needs a valid number for the new country and a 4-character code.
        binding.tvGetCode.isEnabled = binding.edtPhone.text?.length ?: 0 > 0

        val countryCode = event.countryCode.code ?: "86"
        val phoneNumber = binding.edtPhone.text?.toString() ?: ""
        val valid = if (countryCode == "86") {
            phoneNumber.isNotEmpty() && Pattern.matches("^(1[0-9])\\d{9}$", phoneNumber)
        } else {
            phoneNumber.length > 5
        }
        val code = binding.edtCode.text
        binding.tvConfirm.isEnabled = valid && code?.length == 4
    }
}
