/*
 * Shows a pending-payment order screen for a curriculum and hands payment to WeChat. onCreate
 * inflates the binding and reads the curriculum id and child/parent flag from the intent.
 * onPostCreate, which relies on that binding, wires the click listeners and loads the pay info,
 * passing results to PayPageLoadObserver. Payment either reuses weChatPayInfo to send a PayReq or
 * fetches a new one through fetchPayInfo. Back presses log a tracking event and ask for
 * confirmation once weChatPayInfo is set, and a successful pay-result event closes the screen.
 */
package com.welvenex.growup.ui.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.liveData
import app.viewmodel.fetch.FetchCurriculumPayInfo
import app.viewmodel.fetch.FetchCurriculumWeChatPay
import app.tracking.EventKey
import app.tracking.EventName
import app.ui.listeners.CurriculumPayBackClickListener
import app.ui.listeners.CurriculumPayObserver
import app.ui.listeners.CurriculumPayOrderClickListener
import app.ui.listeners.CurriculumPayPrivacyClickListener
import app.ui.listeners.PayPageLoadObserver
import app.ui.listeners.SelectToggleClick
import app.ui.listeners.ThrowableLogObserver
import app.common.ToastUtils
import com.welvenex.growup.R
import com.welvenex.growup.data.WeChatPayInfo
import com.welvenex.growup.databinding.ActivityCurriculumPayBinding
import com.welvenex.growup.event.PayStatusEvent
import com.welvenex.growup.ui.dialog.HintDialog
import com.welvenex.growup.viewmodels.CurriculumViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.mm.opensdk.modelpay.PayReq
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject

/**
 * 待支付订单页面
 */
class CurriculumPayActivity : RiseActivity() {

    companion object {
        const val PAY_STATUS_NONE = 0
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCurriculumPayBinding

    @JvmField
    var curriculumId: String? = null

    /**
     * Decides the back behaviour: while null, back leaves at once; once set, the give-up dialog is
     * shown instead, and its confirm action pays with this info without fetching again.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    @JvmField
    var weChatPayInfo: WeChatPayInfo? = null

    val viewModel: CurriculumViewModel by inject()

    /**
     * Lazy, so the dialog is built only the first time back is pressed with weChatPayInfo set.
     */
    val hintDialog: HintDialog by lazy {
        HintDialog().apply {
            background = ContextCompat.getDrawable(
                this@CurriculumPayActivity,
                R.drawable.shape_round_rect_white_top
            )
            confirmAction = {
                weChatPayInfo?.let { info ->
                    launchWeChatPay(info)
                } ?: fetchPayInfo()
            }
            // Calls the base class's onBackPressed directly, skipping this class's override, so
            // leaving neither reopens the dialog nor logs a second tracking event.
            cancelAction = {
                super.onBackPressed()
            }
        }
    }
    @JvmField
    var isChildCurriculum: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCurriculumPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra leaves this null, and it is then sent as an empty string when the page
        // loads.
        curriculumId = intent.getStringExtra("intent_curriculum_id")
        // Defaults to true when absent; it only picks the course_type text used in tracking.
        isChildCurriculum = intent.getBooleanExtra("intent_is_child_curriculum", true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        viewModel.errorMessages.observe(this, ThrowableLogObserver.instance)

        binding.run {
            title = "待支付"
            backClick = CurriculumPayBackClickListener(this@CurriculumPayActivity)
            agreeClick = SelectToggleClick.INSTANCE
            agreementClick = CurriculumPayPrivacyClickListener(this@CurriculumPayActivity)
            submitOrderClick = CurriculumPayOrderClickListener(this@CurriculumPayActivity, this)
        }

        // The view model call runs inside a lifecycle-bound liveData block, so its result reaches
        // PayPageLoadObserver only while this activity is active.
        liveData(block = FetchCurriculumPayInfo(viewModel, curriculumId ?: "", null)).observe(
            this,
            PayPageLoadObserver(this)
        )
    }

    override fun onBackPressed() {
        // Null if the pay info has not loaded yet; the event is still sent with that null name.
        val name = binding.payInfo?.name
        val courseType = if (isChildCurriculum) "孩子课程" else "家长课程"
        val jsonObject = JSONObject()
        jsonObject.put(EventKey.course_name.name, name)
        jsonObject.put(EventKey.course_type.name, courseType)
        jsonObject.put(EventKey.button_name.name, "返回")
        try {
            SensorsDataAPI.sharedInstance().track(EventName.TobePaid_click.name, jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        com.orhanobut.logger.Logger.t("埋点").d("待支付订单页点击 ---$jsonObject")

        if (weChatPayInfo != null) {
            hintDialog.dialogData.value = HintDialog.HintDialogData(
                getString(R.string.title_confirm_to_give_up),
                getString(R.string.hint_order_to_give_up),
                getString(R.string.text_confirm_to_leave),
                getString(R.string.text_continue_submit)
            )
            hintDialog.show(supportFragmentManager, "payDialog")
        } else {
            super.onBackPressed()
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onPayResultEvent(event: PayStatusEvent) {
        // errCode 0 is WeChat's success code; any other code, such as a cancel or failure, keeps
        // this screen open so the user can retry.
        if (event.baseResp.errCode == 0) {
            finish()
        }
    }

    fun fetchPayInfo() {
        // Falls back to an empty id when pay info has not loaded, so the request is still made.
        val saleGoodsId = binding.payInfo?.saleGoodsId ?: ""
        liveData(block = FetchCurriculumWeChatPay(viewModel, "1", saleGoodsId, null))
            .observe(this, CurriculumPayObserver(this))
    }

    fun launchWeChatPay(info: WeChatPayInfo) {
        val request = PayReq().apply {
            appId = info.appId
            partnerId = info.partnerId
            prepayId = info.prepayId
            nonceStr = info.nonceStr
            timeStamp = info.timeStamp
            packageValue = info.packages
            sign = info.paySign
            extData = "app data"
        }
        // If wxApi is null, the request is silently not sent and the user sees no feedback.
        ToastUtils.wxApi?.sendReq(request)
    }
}
