/*
 * Phone-number login screen: it takes a country code, phone number and 4-character verification
 * code, checks them locally, then asks LoginViewModel to send an SMS code or to log in, with
 * results handled by LiveData observer classes. Guest and WeChat login run through separate
 * listeners, and WeChat and country choices arrive as EventBus events. handleLoginSuccess is
 * reached from OtherLoginSuccessEvent. It stores the token in AppSession, may open MainActivity,
 * AddChildActivity or a deep link, and then finishes. onCreate only inflates the binding, and all
 * wiring waits for onPostCreate, so binding must exist before any listener or observer touches it.
 */
package com.welvenex.growup.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.common.ToastUtils
import app.common.AppUtilsKt.runOnMainDelayed
import app.core.AppLifecycleCallbacks
import app.core.AppSession
import app.core.DeepLinkRouter
import app.tracking.TrackingSource
import app.transform.TouchBlocker
import app.ui.listeners.AgreementClickSpan
import app.ui.listeners.GuestLoginClickListener
import app.ui.listeners.LoginErrorObserver2
import app.ui.listeners.LoginInputWatcher
import app.ui.listeners.LoginNetworkErrorObserver
import app.ui.listeners.LoginPasswordSwitchListener
import app.ui.listeners.LoginPhoneInputWatcher
import app.ui.listeners.LoginRegionObserver
import app.ui.listeners.LoginResponseObserver
import app.ui.listeners.LoginTokenObserver
import app.ui.listeners.PrivacyPolicySpan
import app.ui.listeners.SelectCountryClickListener
import app.ui.listeners.SendCodeObserver2
import app.ui.listeners.ToggleSelectedClickListener
import com.welvenex.growup.R
import com.welvenex.growup.data.CountryCode
import com.welvenex.growup.data.TokenInfo
import com.welvenex.growup.databinding.ActivityLoginBinding
import com.welvenex.growup.event.LoginStateEvent
import com.welvenex.growup.event.OtherLoginSuccessEvent
import com.welvenex.growup.event.SelectCountryEvent
import com.welvenex.growup.event.WechatLoginEvent
import com.welvenex.growup.ui.dialog.PrivacyAgreementDialog
import com.welvenex.growup.viewmodels.LoginViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable
import java.util.regex.Pattern

class LoginActivity : RiseActivity() {

    /**
     * Kept in a field so that onResume shows the same dialog instance again instead of building a
     * new one on every resume.
     */
    var privacyDialog: PrivacyAgreementDialog? = null

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @JvmField
    val countryList = ArrayList<CountryCode>()

    /**
     * Created on first access, which happens in onPostCreate when the observers are attached.
     */
    val viewModel: LoginViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        LazyLoginViewModel(this, null, null)
    )
    lateinit var binding: ActivityLoginBinding
    /**
     * Overwritten in onPostCreate from the "intent_is_first_enter" extra. It controls both the
     * exit prompt on back press and whether MainActivity is opened after login.
     */
    var isFirstEnter = true
    var url: String? = null

    /**
     * Marks the 2-second window in which a second back press really leaves. It is cleared by a
     * delayed callback rather than inline.
     */
    @Volatile
    var isExiting = false
    @JvmField
    var country: CountryCode? = null

    /**
     * Double-press to exit applies only on first entry when at most one activity is alive. For
     * example, a press at 0 s shows the toast, a press at 1.5 s goes to super and leaves, and a
     * press at 2.5 s would show the toast again.
     */
    override fun onBackPressed() {
        if (isFirstEnter && !isExiting && AppLifecycleCallbacks.activityCount <= 1) {
            isExiting = true
            ToastUtils.showToastLong(getString(R.string.exit_app_prompt))
            runOnMainDelayed(2000L) { isExiting = false }
        } else {
            super.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: OtherLoginSuccessEvent) {
        handleLoginSuccess(event.tokenInfo)
    }

    /**
     * A null info still marks the session as logged in and sends an empty user id to tracking, but
     * it skips the new-registration branch.
     */
    fun handleLoginSuccess(info: TokenInfo?) {
        AppSession.loggedIn = true
        val session = AppSession.INSTANCE
        session.setTokenInfo(info)
        var str = info?.userId ?: ""
        TrackingSource.setUserId(str)
        if (this.isFirstEnter) {
            Intent(this, MainActivity::class.java).run {
                putExtra("intent_tab_index", null as? Serializable)
                startActivity(this)
            }
        }
        // A deep link taken from the launching intent is routed only after MainActivity has been
        // started.
        url?.let { DeepLinkRouter.INSTANCE.handleDeepLink(it, "", null) }
        // str is reused as a flag here. A null childRenNum counts as 0, so childRenNum = 2 gives
        // "1" and is_fetch_user_info = true, while 0 or null gives false.
        if (info != null && info.isNewRegister) {
            str = "0"
            if ((info.childRenNum ?: 0) > 0) {
                str = "1"
            }
            if (AppSession.loggedIn) {
                Intent(this, AddChildActivity::class.java).run {
                    putExtra("is_fetch_user_info", str == "1")
                    putExtra("is_from_login_enter", true)
                    startActivity(this)
                }
            } else {
                Intent(this, LoginActivity::class.java).run {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("intent_is_first_enter", false)
                    putExtra("intent_url", null as? String)
                    startActivity(this)
                }
            }
        }

        // Every call ends by announcing the logged-in state and closing this screen, whichever
        // activities were started above.
        EventBus.getDefault().post(LoginStateEvent(true))
        finish()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val intent = intent
        // Missing extras default to first entry with no deep link.
        isFirstEnter = intent.getBooleanExtra("intent_is_first_enter", true)
        url = intent.getStringExtra("intent_url")
        // Mainland China (+86) is the starting country. Only the last display field follows the
        // device locale.
        var defaultCountry = CountryCode(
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
        country = defaultCountry

        // Only privacy_prompt_before is appended, so both link texts must appear inside that
        // string. indexOf marks just the first match of each. If neither text is found, the view's
        // text is never set from this builder.
        val agreementView = binding.tvUserAgreement
        // 添加协议链接的SpannableString
        SpannableStringBuilder().apply {

            append(getString(R.string.privacy_prompt_before))

            val userAgreementText = getString(R.string.text_user_agreement)

            val containerTextColor = ContextCompat.getColor(this@LoginActivity, R.color.blue)

            // 用户协议链接的点击事件
            val userAgreementSpan = AgreementClickSpan(agreementView)
            val start1 = indexOf(userAgreementText)
            if (start1 != -1) {
                // The span end is exclusive. For example, a link text of length 4 found at index
                // 10 covers characters 10 to 13.
                val end1 = userAgreementText.length + start1
                setSpan(
                    userAgreementSpan,
                    start1,
                    end1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 设置用户协议链接的颜色
                setSpan(
                    ForegroundColorSpan(containerTextColor),
                    start1,
                    end1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // LinkMovementMethod makes the clickable spans react to taps. The view's text is
                // the builder itself, so spans added later also show.
                agreementView.movementMethod = LinkMovementMethod.getInstance()
                agreementView.setOnTouchListener(TouchBlocker())
                agreementView.text = this
            }
            val privacyTranslation = getString(R.string.text_privacy_agreement)

            val spannedColor = ContextCompat.getColor(this@LoginActivity, R.color.blue)

            //隐私政策
            val privacyPolicySpan = PrivacyPolicySpan(agreementView)
            val start2 = indexOf(privacyTranslation)
            if (start2 != -1) {
                val end2 = privacyTranslation.length + start2
                setSpan(
                    privacyPolicySpan,
                    start2,
                    end2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 设置隐私政策链接的颜色
                setSpan(
                    ForegroundColorSpan(spannedColor),
                    start2,
                    end2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                agreementView.movementMethod = LinkMovementMethod.getInstance()
                agreementView.setOnTouchListener(TouchBlocker())
                // Setting the text again after the second pair of spans makes sure both links are
                // present whichever searches succeeded.
                agreementView.text = this
            }
        }

        // 设置TextView文本颜色
        agreementView.setTextColor(ContextCompat.getColor(this, R.color.black))

        //判断按钮是否可以点击, 验证码的监听事件
        binding.edtLoginPhone.addTextChangedListener(LoginInputWatcher(this))
        binding.edtLoginCode.addTextChangedListener(LoginPhoneInputWatcher(this))

        binding.country = country
        binding.selectCountryClick = SelectCountryClickListener(this)
        binding.loginPasswordClick = LoginPasswordSwitchListener(this)
        binding.agreementClick = ToggleSelectedClickListener.instance

        // Network errors, code errors and the country list are all delivered through the LiveData
        // objects of the view model.
        viewModel.errorData.observe(this, LoginNetworkErrorObserver(this))
        viewModel.codeErrorData.observe(this, LoginErrorObserver2(this))
        viewModel.countryCodeList().observe(
            this,
            LoginRegionObserver(this)
        )

        //获取验证码按钮
        binding.tvGetCode.setClickChecker {
            val code = country?.code ?: "86"

            val phone = binding.edtLoginPhone.text.toString()

            var flag: Boolean =
                if (code == "86") {
                    phone.isNotEmpty() && Pattern.matches("^(1[0-9])\\d{9}$", phone)
                } else {
                    phone.length > 5
                }

            if (!flag) {
                ToastUtils.showToast("手机号输入有误")
            }

            flag
        }
        binding.tvGetCode.setOnClickListener {
            // Clicks are turned off for 500 ms so that fast taps do not send several SMS requests.
            it.isClickable = false
            ToastUtils.hideKeyboard(this@LoginActivity)
            val phoneNumber = binding.edtLoginPhone.text.toString()
            val phoneCountryCode = country?.code ?: "86"

            val flag = if (phoneCountryCode == "86") {
                phoneNumber.isNotEmpty() && Pattern.matches("^(1[0-9])\\d{9}$", phoneNumber)
            } else {
                phoneNumber.length > 5
            }
            if (!flag) ToastUtils.showToast("手机号输入有误")
            else viewModel.fetchSendSms(country?.code ?: "86", phoneNumber)
                .observe(this, SendCodeObserver2(this, phoneNumber))
            it.postDelayed({ it.isClickable = true }, 500L)
        }

        // The checks run in this order: phone format, then a code of exactly 4 characters, then
        // the selected agreement box (binding.logo). Only when all pass is loginReq sent. Like the
        // code button, this button is turned off for 500 ms.
        binding.tvLogin.setOnClickListener {
            it.isClickable = false
            ToastUtils.hideKeyboard(this@LoginActivity)
            val phoneNumber = binding.edtLoginPhone.text.toString()
            val countryCode = country?.code ?: "86"

            val flag = if (countryCode != "86") {
                phoneNumber.length > 5
            } else {
                phoneNumber.isNotEmpty() && Pattern.matches("^(1[0-9])\\d{9}$", phoneNumber)
            }
            if (!flag) ToastUtils.showToast("手机号输入有误")
            else {
                val secretCode = binding.edtLoginCode.text.toString()
                if (secretCode.length != 4) ToastUtils.showToast("验证码输入有误")
                else if (!binding.logo.isSelected) ToastUtils.showToastLong(getString(R.string.hint_agreement_tip))
                else viewModel.loginReq(
                    country?.code ?: "86",
                    phoneNumber,
                    secretCode
                ).observe(this, LoginTokenObserver(phoneNumber, this))
            }
            it.postDelayed({ it.isClickable = true }, 500L)
        }

        binding.touristLoginClick = GuestLoginClickListener(this)

        val wechatLoginView = binding.tvLoginFromWechat
        // The 500L passed in matches the debounce used by the other login buttons.
        wechatLoginView.setOnClickListener(WechatLoginClick(wechatLoginView, 500L, this))
    }

    /**
     * While AppSession.privacyShown is true the dialog is shown on every resume and cannot be
     * cancelled. ClearPrivacyFlag runs when the user agrees.
     */
    override fun onResume() {
        super.onResume()
        if (AppSession.privacyShown) {
            if (privacyDialog == null) {
                privacyDialog = PrivacyAgreementDialog().apply {
                    isCancelable = false
                    agreeAction = ClearPrivacyFlag
                }
            }
            privacyDialog?.show(supportFragmentManager, "PrivacyAgreementDialog")
        }
    }

    /**
     * The text watchers fire only on edits, so changing the country redoes the enable checks here.
     * For +86 the login button needs a valid 11-digit number and a 4-character code; other regions
     * need more than 5 characters and a 4-character code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectCountryEvent(event: SelectCountryEvent) {
        country = event.countryCode
        binding.country = country
        binding.tvGetCode.isEnabled = binding.edtLoginPhone.text?.isNotEmpty() ?: false
        val countryCode = event.countryCode.code ?: "86"
        val phone: CharSequence = binding.edtLoginPhone.text?.toString() ?: ""
        binding.tvLogin.isEnabled = if (countryCode == "86") {
            phone.isNotEmpty()
                    && Pattern.matches("^(1[0-9])\\d{9}$", phone)
                    && (binding.edtLoginCode.text?.length ?: 0) == 4
        } else {
            phone.length > 5
                    && (binding.edtLoginCode.text?.length ?: 0) == 4
        }

    }


    /**
     * The WeChat auth code is exchanged through the view model once the lifecycle is at least
     * CREATED. LoginResponseObserver handles the reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatLoginEvent(event: WechatLoginEvent) {
        lifecycleScope.launchWhenCreated {
            viewModel.wechatLoginReq(event.code).observe(
                this@LoginActivity,
                LoginResponseObserver(this@LoginActivity)
            )
        }
    }

}

/**
 * 手机号登录页
 */
