/*
 * Lets the user bind a phone number to a pending registration and log in. It reads country codes,
 * the preselected country and a registration key from the launching intent, then wires input
 * watchers and click handlers onto the bound layout. Tapping get-code checks the number against
 * the selected country's rule and asks LoginViewModel to send an SMS. Confirm also requires a
 * four-character code and submits country code, phone, code and registration key. A
 * country-selection event swaps the bound country and recomputes which buttons are enabled.
 */
package com.welvenex.growup.ui.activity

import android.os.Bundle
import app.common.ToastUtils
import app.ui.listeners.BindPhoneBackClickListener
import app.ui.listeners.BindPhoneCodeObserver
import app.ui.listeners.BindPhoneCountryClickListener
import app.ui.listeners.BindPhoneLoginObserver
import app.ui.listeners.BindPhoneTextWatcher
import app.ui.listeners.PhoneInputWatcher
import com.welvenex.growup.data.CountryCode
import com.welvenex.growup.databinding.ActivityBindPhoneBinding
import com.welvenex.growup.event.SelectCountryEvent
import com.welvenex.growup.viewmodels.LoginViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class BindPhoneActivity : RiseActivity() {

    companion object {
        const val ZERO = 0
    }

    private val loginViewModel: LoginViewModel by inject()
    /**
     * Exposed as a plain Java field with no getter; it stays empty when the intent carries no
     * list.
     */
    @JvmField
    val countryCodes = ArrayList<CountryCode>()
    private var registerUserKey: String? = null
    /**
     * Set in onCreate; onPostCreate and the event handler both read it, so they must not run
     * before onCreate.
     */
    lateinit var binding: ActivityBindPhoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBindPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val codes = intent.getParcelableArrayListExtra<CountryCode>("intent_country_code")
        if (codes != null) {
            countryCodes.addAll(codes)
        }

        val current = intent.getParcelableExtra<CountryCode>("intent_current_select")
        binding.countryCode = current
        registerUserKey = intent.getStringExtra("intent_register_user_key")
    }

    /**
     * Runs after onCreate, so binding already exists when the listeners are attached here.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        binding.edtPhone.addTextChangedListener(BindPhoneTextWatcher(this))
        binding.edtCode.addTextChangedListener(PhoneInputWatcher(this))
        binding.backClick = BindPhoneBackClickListener(this)
        binding.selectCountryClick = BindPhoneCountryClickListener(this)
        binding.tvGetCode.setClickChecker {
            // With no country selected, the mainland rule applies. For example, "13812345678"
            // passes: "1", one digit, then nine more digits, eleven in all. "1381234567" fails
            // with ten.
            val code = binding.countryCode?.code ?: "86"
            val phone = binding.edtPhone.text.toString()
            val isOk = if (code == "86") {
                phone.isNotEmpty() && phone.matches(Regex("^(1[0-9])\\d{9}$"))
            } else {
                phone.length > 5//海外手机号长度>5
            }
            if (!isOk) ToastUtils.showToast("手机号输入有误")
            isOk
        }
        binding.tvGetCode.setOnClickListener {
            // The button is disabled before validation and is re-enabled below whether validation
            // passed or not.
            binding.tvGetCode.isClickable = false
            ToastUtils.hideKeyboard(this)
            val phone = binding.edtPhone.text.toString()
            val code = binding.countryCode?.code ?: "86"
            val isOk = if (code == "86") {
                phone.isNotEmpty() && phone.matches(Regex("^(1[0-9])\\d{9}$"))
            } else {
                phone.length > 5 //海外手机号长度>5
            }
            if (!isOk) {
                ToastUtils.showToast("手机号输入有误")
            } else {
                loginViewModel.fetchSendSms(code, phone)
                    .observe(this, BindPhoneCodeObserver(this, phone))
            }
            // re-enable after 500 ms to block repeated taps
            binding.tvGetCode.postDelayed({
                binding.tvGetCode.isClickable = true
            }, 500)
        }
        binding.tvConfirm.setOnClickListener {
            binding.tvConfirm.isClickable = false
            ToastUtils.hideKeyboard(this)
            val phone = binding.edtPhone.text.toString()
            val code = binding.countryCode?.code ?: "86"
            val isOk = if (code == "86") {
                phone.isNotEmpty() && phone.matches(Regex("^(1[0-9])\\d{9}$"))
            } else {
                phone.length > 5//海外手机号长度>5
            }
            if (!isOk) {
                ToastUtils.showToast("手机号输入有误")
            } else {
                val code2 = binding.edtCode.text.toString()
                // Any length other than exactly four, including empty, shows an error toast and
                // sends nothing.
                if (code2.length != 4) {
                    ToastUtils.showToast("验证码输入有误")
                } else {
                    val tmpCode = binding.countryCode?.code ?: "86"
                    // A missing registration key extra is sent as an empty string rather than
                    // null.
                    val registerKey = registerUserKey.orEmpty()
                    loginViewModel.fetchBindPhoneLogin(tmpCode, phone, code2, registerKey)
                        .observe(this, BindPhoneLoginObserver(this))
                }
            }
            // re-enable after 500 ms to block repeated taps
            binding.tvConfirm.postDelayed({
                binding.tvConfirm.isClickable = true
            }, 500)
        }
    }

    /**
     * Delivered on the main thread, so the view updates below can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectCountryEvent(event: SelectCountryEvent) {
        binding.countryCode = event.countryCode
        // Get-code only needs some text here; the full number check runs on tap.
        binding.tvGetCode.isEnabled = (binding.edtPhone.text?.length ?: 0) > 0
        val code = event.countryCode.code ?: "86"
        val phone = binding.edtPhone.text?.toString() ?: ""
        val isOk = if (code == "86") {
            phone.isNotEmpty() && phone.matches(Regex("^(1[0-9])\\d{9}\$"))
        } else {
            phone.length > 5//海外手机号长度>5
        }
        // Confirm needs a valid number for the new country and a four-character code. Switching
        // from "86" to another country can enable it for a number the mainland pattern rejected.
        binding.tvConfirm.isEnabled = isOk && (binding.edtCode.text?.length ?: 0) == 4
    }
}
