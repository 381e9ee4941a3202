/*
 * Password login screen. onCreate only inflates the binding; all wiring happens in onPostCreate,
 * which picks a starting country (code 86 unless the intent supplies one), takes the country list
 * from the intent or asks the view model for it, builds a tappable agreement sentence, and
 * attaches input watchers and click handlers. The login button checks the phone number against the
 * chosen country code and the agreement toggle before asking the view model to log in and
 * observing the result. A country picked elsewhere arrives as an EventBus event that rebinds the
 * country and recomputes whether the login button is enabled.
 */
package com.welvenex.growup.ui.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welvenex.growup.R
import com.welvenex.growup.data.CountryCode
import com.welvenex.growup.databinding.ActivityLoginFromPasswordBinding
import com.welvenex.growup.event.SelectCountryEvent
import com.welvenex.growup.viewmodels.LoginViewModel
import app.common.ToastUtils
import app.transform.TouchBlocker
import app.ui.listeners.LoginAreaObserver
import app.ui.listeners.LoginErrorObserver
import app.ui.listeners.LoginInputWatcher2
import app.ui.listeners.LoginPasswordTextWatcher
import app.ui.listeners.LoginResultObserver
import app.ui.listeners.LoginToForgetPasswordClickListener
import app.ui.listeners.PasswordLoginBackClickListener
import app.ui.listeners.PrivacyPolicySpan
import app.ui.listeners.SelectCountryClickListener2
import app.ui.listeners.SelectedToggleClickListener
import app.ui.listeners.UserAgreementSpan
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.regex.Pattern

class LoginFromPasswordActivity : RiseActivity() {
    /**
     * Set in onCreate; any access before that throws.
     */
    lateinit var binding: ActivityLoginFromPasswordBinding
    @JvmField
    var selectedCountry: CountryCode? = null
    /**
     * Koin's inject is lazy, so the view model is resolved on the first getViewModel call, not at
     * construction.
     */
    private val viewModelLazy: LoginViewModel by inject()
    @JvmField
    val countryCodes = ArrayList<CountryCode>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginFromPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Default selection, replaced below if the intent carries one; the last argument picks the
        // display name by device locale.
        selectedCountry = CountryCode(
            "86",
            "CN",
            "中国大陆",
            "China",
            "ZHONG GUO DA LU",
            null,
            null,
            null,
            if (ToastUtils.isChineseLocale(this)) "中国大陆" else "China"
        )
        val intent = intent
        val parcelableArrayListExtra = intent.getParcelableArrayListExtra<CountryCode>("intent_country_code")
        if (parcelableArrayListExtra != null) {
            this.countryCodes.addAll(parcelableArrayListExtra)
        }
        val parcelableExtra = intent.getParcelableExtra<CountryCode>("intent_current_select")
        if (parcelableExtra != null) {
            selectedCountry = parcelableExtra
        }
        val countryText = this.binding.tvUserAgreement
        val builder = SpannableStringBuilder()
        builder.append(this.getString(R.string.login_first_page_rule))
        val string2: String = this.getString(R.string.text_user_agreement)
        val color = ContextCompat.getColor(this, R.color.high_light_rule)
        val u = UserAgreementSpan(countryText)
        // Finds the linked phrase inside the localized rule sentence; if a translation lacks it,
        // indexOf gives -1 and this block adds no span and does not set the text.
        val start1 = builder.indexOf(string2)
        if (start1 != -1) {
            // End is exclusive: a phrase of length 4 starting at index 10 gets spans over 10..14.
            val length = string2.length + start1
            builder.setSpan(u, start1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(color), start1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            countryText.movementMethod = LinkMovementMethod.getInstance()
            countryText.setOnTouchListener(TouchBlocker())
            countryText.text = builder
        }
        // The second span goes into the same builder, and the text is assigned again so both links
        // appear when both phrases are found.
        val string3 = this.getString(R.string.text_privacy_agreement)
        val color2 = ContextCompat.getColor(this, R.color.high_light_rule)
        val v = PrivacyPolicySpan(countryText)
        val start2 = builder.indexOf(string3)
        if (start2 != -1) {
            val length2 = string3.length + start2
            builder.setSpan(v, start2, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(color2), start2, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            countryText.movementMethod = LinkMovementMethod.getInstance()
            countryText.setOnTouchListener(TouchBlocker())
            countryText.text = builder
        }
        countryText.setTextColor(ContextCompat.getColor(this, R.color.color_121B24_50))
        val edtLoginPhone = binding.edtLoginPhone
        edtLoginPhone.addTextChangedListener(LoginInputWatcher2(this))
        binding.edtLoginPassword.addTextChangedListener(LoginPasswordTextWatcher(this))
        // The fetch runs only when the intent supplied no country list.
        if (this.countryCodes.isEmpty()) {
            val liveData1 = getViewModel().fetchCountryCode()
            liveData1.observe(this, LoginAreaObserver(this))
        }
        binding.setBackClick(PasswordLoginBackClickListener(this))
        binding.setCountry(selectedCountry)
        binding.setSelectCountryClick(SelectCountryClickListener2(this))
        binding.setForgetPasswordClick(LoginToForgetPasswordClickListener(this))
        binding.setAgreementClick(SelectedToggleClickListener.instance)

        val loginViewModel = getViewModel()
        loginViewModel.errorData.observe(this, LoginErrorObserver(this))
        // Login click: validate phone, then agreement, then request login; the button is always
        // re-enabled 500 ms later, whatever the outcome.
        binding.tvLogin.setOnClickListener { view: View ->
            binding.tvLogin.isClickable = false
            ToastUtils.hideKeyboard(this)
            val phoneNumber = binding.edtLoginPhone.text.toString()
            // A missing selection or null code counts as 86.
            val countryCode = selectedCountry?.code ?: "86"
            val pattern = "86" == countryCode
            // Code 86 needs exactly 11 digits starting with 1 (for example 13800000000); any other
            // code only needs more than 5 characters, so "12345" fails and "123456" passes.
            if ((pattern && (phoneNumber.length <= 0 || !Pattern.matches("^(1[0-9])\\d{9}$", phoneNumber))) || (!pattern && phoneNumber.length <= 5)) {
                ToastUtils.showToast("手机号输入有误")
            } else {
                // The selected state of logoImage is the agreement checkbox that the agreement
                // click listener toggles.
                if (!binding.logoImage.isSelected()) {
                    ToastUtils.showToast(getString(R.string.hint_agreement_tip))
                } else {
                    val password = binding.edtLoginPassword.text.toString()
                    val countryCode2 = selectedCountry?.code ?: "86"
                    getViewModel().liveDataFetchLoginPassword(countryCode2, phoneNumber, password)
                        .observe(this, LoginResultObserver(phoneNumber, this))
                }
            }
            binding.tvLogin.postDelayed({ binding.tvLogin.isClickable = true }, 500L)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun getViewModel(): LoginViewModel {
        return this.viewModelLazy
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectCountryEvent(event: SelectCountryEvent) {
        val code = event.countryCode
        this.selectedCountry = code
        this.binding.setCountry(code)
        // Falls back to 86 when the chosen country has no code, matching the login click.
        val phoneCode = event.countryCode.code ?: "86"
        val text = this.binding.edtLoginPhone.text
        var phoneNumber: String? = null
        if (text != null) {
            phoneNumber = text.toString()
        }
        var phoneNumber2: String = ""
        if (phoneNumber != null) {
            phoneNumber2 = phoneNumber
        }
        var isPhone = "86" == phoneCode
        // && binds tighter than ||, so this applies the same phone rule as the login click: for
        // 86, 11 digits starting with 1; otherwise more than 5 characters.
        if ((isPhone && phoneNumber2.length > 0) && Pattern.matches("^(1[0-9])\\d{9}$", phoneNumber2) || (!isPhone && phoneNumber2.length > 5)) {
            isPhone = true
        } else {
            isPhone = false
        }
        val agreementText: TextView = this.binding.tvLogin
        // Enabled only with a valid phone and a password longer than 7 characters: code 86, phone
        // 13800000000 and an 8-character password enable it, while a 7-character password does
        // not.
        agreementText.isEnabled = isPhone && (binding.edtLoginPassword.text?.length ?: 0) > 7


    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    companion object {
        const val countryCodeList: Int = 0
    }
}
