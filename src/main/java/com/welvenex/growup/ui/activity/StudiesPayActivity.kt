/*
 * Runs the checkout screen for a study camp, where one list picks which camp date is active and a
 * second list sets how many of each SKU row is bought for that date. Picking a date swaps the SKU
 * rows and recomputes the totals, while the plus and minus buttons adjust the running price and
 * count in place. Submitting turns the selection into a plan key, reuses cached WeChat payment
 * info for that key or requests new info from the view model, and hands it to the WeChat SDK. A
 * successful payment event leads on to the success or login screen, and backing out while the
 * cache is not empty asks for confirmation first.
 */
package com.welvenex.growup.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.ToastUtils
import app.core.AppSession
import app.common.AppUtils.formatPrice
import app.ui.listeners.CampDateClickListener
import app.ui.listeners.PayAgreementClickListener
import app.ui.listeners.PayErrorObserver
import app.ui.listeners.PayResultObserver
import app.ui.listeners.PrivacyPolicyClickListener2
import app.ui.listeners.StudiesCampPersonClickListener
import app.ui.listeners.StudiesCampPersonSelectListener
import app.ui.listeners.StudiesPayBackClickListener
import app.ui.listeners.StudiesPayObserver
import app.ui.listeners.StudiesPayToggleListener
import com.welvenex.growup.R
import com.welvenex.growup.data.CampTimeSkuShowVo
import com.welvenex.growup.data.StudiesCampTime
import com.welvenex.growup.data.WeChatPayInfo
import com.welvenex.growup.databinding.ActivityStudiesPayBinding
import com.welvenex.growup.databinding.ItemStudiesAddCampDateBinding
import com.welvenex.growup.databinding.ItemStudiesAddCampPeopleBinding
import com.welvenex.growup.event.PayStatusEvent
import com.welvenex.growup.ui.dialog.HintDialog
import com.welvenex.growup.viewmodels.StudiesViewModel
import com.welvenex.growup.widget.ScrollLinearLayoutManager
import com.tencent.mm.opensdk.modelpay.PayReq
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class StudiesPayActivity : RiseActivity() {

    lateinit var binding: ActivityStudiesPayBinding

    private var studiesId: String? = null
    /**
     * Running totals for the current date's SKUs; updateTotal rebuilds both from scratch, and the
     * plus and minus handlers only shift them by one item's price.
     */
    private var totalPrice: Double = 0.0
    private var totalCount: Int = 0
    /**
     * Tracks the chosen date for the click handler and starts at the same value as the date
     * adapter's selectPosition, so the first date counts as already selected.
     */
    @JvmField
    var selectedDateIndex = DEFAULT_INDEX

    private val viewModel: StudiesViewModel by inject()

    /**
     * Being lazy, this is built on first use in onPostCreate, by which time campDateList, declared
     * below, has been initialized.
     */
    val dateAdapter by lazy {
        StudiesAddCampDateAdapter(campDateList).apply {
            onDateClick = { date, camp ->
                if (!camp.campSoldOut()) {
                    // Re-clicking the active date or a sold-out date changes nothing.
                    if (selectedDateIndex != date) {
                        selectPosition = date
                        notifyDataSetChanged()
                        // The list is emptied and refilled rather than replaced, because
                        // peopleAdapter holds this same list instance and would keep showing stale
                        // rows if campSkuList were assigned a new list.
                        campSkuList.clear()
                        campSkuList.addAll(campDateList[date].campTimeSkuShowVoList ?: arrayListOf())
                        updateTotal()
                        peopleAdapter.notifyDataSetChanged()
                        selectedDateIndex = date
                    }
                }
            }
        }
    }

    @JvmField
    val campDateList: MutableList<StudiesCampTime> = arrayListOf()
    @JvmField
    var campSkuList: MutableList<CampTimeSkuShowVo> = arrayListOf()

    /**
     * A null num counts as 1 throughout, matching updateTotal.
     */
    val peopleAdapter by lazy {
        StudiesAddCampPeopleAdapter(campSkuList).apply {
            onMinusClick = { index ->
                if ((campSkuList[index].num ?: 1) > 0) {
                    // Blocks the minus that would leave no item selected at all, even if this row
                    // could still be lowered.
                    if (totalCount <= 1) {
                        ToastUtils.showToast("请至少选择一个孩子")
                    } else {
                        campSkuList[index].apply {
                            this.num = (this.num ?: 1) - 1
                            // Example: rows at 100 with num 1 and 80 with num 2 give 260 and 3;
                            // minus on the second row leaves num 1, total 180 and count 2.
                            totalPrice -= this.salePrice?.toDouble() ?: 0.0
                            totalCount--
                            binding.submitText.text = "¥" + totalPrice.formatPrice()
                            binding.discountText.text = "¥" + totalPrice.formatPrice()
                            notifyDataSetChanged()
                        }
                    }
                }
            }
            onPlusClick = { index ->
                campSkuList[index].apply {
                    this.num = (this.num ?: 1) + 1
                    totalPrice += this.salePrice?.toDouble() ?: 0.0
                    totalCount++
                    binding.submitText.text = "¥" + totalPrice.formatPrice()
                    binding.discountText.text = "¥" + totalPrice.formatPrice()
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Payment info per plan key, so an unchanged selection is paid with the order already
     * requested; a non-empty map also makes back navigation ask before leaving.
     */
    val payInfoCache: HashMap<String, WeChatPayInfo?> by lazy {
        hashMapOf<String, WeChatPayInfo?>()
    }

    /**
     * Confirming retries payment for the current selection, and cancelling calls the base back
     * handler directly so this activity's onBackPressed does not show the dialog again.
     */
    private val hintDialog: HintDialog by lazy {
        HintDialog().apply {
            background = ContextCompat.getDrawable(this@StudiesPayActivity, R.drawable.white_r10_bg)
            confirmAction = {
                submitOrder()
            }
            cancelAction = {
                super.onBackPressed()
            }
        }
    }

    /**
     * Example: rows priced 50 with num null and 30 with num 2 give 50 + 60 = 110 and a count of 3.
     */
    @SuppressLint("SetTextI18n")
    fun updateTotal() {
        totalPrice = 0.0
        totalCount = 0
        campSkuList.forEach {
            totalPrice += (it.salePrice?.toDouble() ?: 0.0) * (it.num?.toDouble() ?: 1.0)
            totalCount += it.num ?: 1
        }
        binding.submitText.text = "¥" + totalPrice.formatPrice()
        binding.discountText.text = "¥" + totalPrice.formatPrice()
    }

    /**
     * Copies the server-signed fields one to one into the SDK request, with packages going to
     * packageValue and paySign to sign.
     */
    fun launchWeChatPay(payInfo: WeChatPayInfo) {
        val req = PayReq().apply {
            appId = payInfo.appId
            partnerId = payInfo.partnerId
            prepayId = payInfo.prepayId
            nonceStr = payInfo.nonceStr
            timeStamp = payInfo.timeStamp
            packageValue = payInfo.packages
            sign = payInfo.paySign
            extData = "app data"
        }
        // If the WeChat API object is null, no request is sent and nothing else happens.
        ToastUtils.wxApi?.sendReq(req)
    }

    fun submitOrder() {
        // Selected SKUs with their counts; an order already created for the same selection is reused
        var planId = ""
        campSkuList.forEach {
            // Example: SKU a with num 2 and SKU b with num null produce "a,2;b,1;", so any change
            // to a count gives a new key.
            planId += "${it.skuId},${it.num ?: 1};"
        }
        // A key mapped to null falls through to a fresh request.
        if (payInfoCache.containsKey(planId)) {
            payInfoCache[planId]?.let {
                launchWeChatPay(it)
                return
            }
        }
        // The plan key goes to PayResultObserver with the activity.
        viewModel.studiesWeChatPay(planId, binding.payInfo?.saleGoodsId.orEmpty())
            .observe(this, PayResultObserver(this, planId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before onPostCreate, which wires every click and list through it.
        binding = ActivityStudiesPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        studiesId = intent.getStringExtra("intent_studies_id")
    }

    override fun isEventBusEnabled(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(event: PayStatusEvent) {
        // Zero is the WeChat SDK's success code; any other result leaves this screen open so the
        // user can retry.
        if (event.baseResp.errCode == 0) {
            val name = binding.payInfo?.name
            // The success screen always receives true here and a null curriculum id.
            val isChildCurriculum: Boolean? = true
            val price = binding.payInfo?.salePrice
            AppSession.loggedIn.apply {
                if (this) {
                    Intent(this@StudiesPayActivity, PaySuccessActivity::class.java).apply {
                        putExtra(
                            "intent_curriculum_name",
                            name
                        )
                        putExtra("intent_is_child_curriculum", isChildCurriculum)
                        putExtra("intent_curriculum_id", null as String?)
                        putExtra("intent_curriculum_price", price)
                    }.run {
                        startActivity(this)
                    }
                } else {
                    // The new-task flag is added before the login screen starts; this activity
                    // finishes afterward either way.
                    Intent(this@StudiesPayActivity, LoginActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra("intent_is_first_enter", false)
                        putExtra("intent_url", null as String?)
                    }.run {
                        startActivity(this)
                    }
                }
            }
            // Runs in both branches, so after a successful payment this screen is always closed.
            finish()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        viewModel.errorObservable.observe(
            this,
            PayErrorObserver(
                this
            )
        )
        binding.priceText = "待支付"

        binding.backClick = StudiesPayBackClickListener(this)
        binding.agreeClick = StudiesPayToggleListener.INSTANCE
        binding.agreementClick = PrivacyPolicyClickListener2(this)

        // Both lists scroll with the page instead of on their own.
        binding.goodsList.layoutManager = ScrollLinearLayoutManager(this).apply { isScrollEnabled = false }
        binding.goodsList.adapter = dateAdapter

        binding.payMethodList.layoutManager = ScrollLinearLayoutManager(this).apply { isScrollEnabled = false }
        binding.payMethodList.adapter = peopleAdapter

        binding.submitOrderClick = PayAgreementClickListener(
            binding,
            this
        )

        // A missing id is sent as an empty string instead of null.
        viewModel.studiesPayDetail(studiesId.orEmpty())
            .observe(this, StudiesPayObserver(this))
    }

    class StudiesAddCampDateAdapter(
        private val campDateList: List<StudiesCampTime>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Drives only the highlight in onBindViewHolder; the activity sets it and redraws on a
         * date change.
         */
        var selectPosition = 0

        var onDateClick: ((Int, StudiesCampTime) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return StudiesAddCampDateViewHolder(
                ItemStudiesAddCampDateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return campDateList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val vh = holder as StudiesAddCampDateViewHolder
            val item = campDateList[position]
            val isSelected = selectPosition == position
            vh.binding.campTime = item
            vh.binding.selected = isSelected
            vh.binding.executePendingBindings()
            // A fresh listener carrying the position and item is attached at every bind, so
            // recycled views never keep an earlier row's position.
            vh.itemView.setOnClickListener(CampDateClickListener(vh.itemView, 500L, this, position, item))
        }

        class StudiesAddCampDateViewHolder(val binding: ItemStudiesAddCampDateBinding) :
            RecyclerView.ViewHolder(binding.root)

    }

    /**
     * Reads the shared SKU list by reference, so the activity's clear and addAll appear here after
     * notifyDataSetChanged.
     */
    class StudiesAddCampPeopleAdapter(
        private val dataList: List<CampTimeSkuShowVo>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var onMinusClick: ((Int) -> Unit)? = null
        var onPlusClick: ((Int) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return StudiesCampAddPeopleViewHolder(
                ItemStudiesAddCampPeopleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val vh = holder as StudiesCampAddPeopleViewHolder
            val item = dataList[position]
            // The callbacks are captured at bind time, so rows bound before a callback is set keep
            // the old value until rebound.
            val minusClick = onMinusClick
            val plusClick = onPlusClick
            vh.binding.setSkuShowVo(item)
            vh.binding.setMinusClick(StudiesCampPersonClickListener(minusClick, vh))
            vh.binding.setPlusClick(StudiesCampPersonSelectListener(plusClick, vh))
            vh.binding.executePendingBindings()
        }

        class StudiesCampAddPeopleViewHolder(
            val binding: ItemStudiesAddCampPeopleBinding
        ) : RecyclerView.ViewHolder(binding.root)

    }

    override fun onBackPressed() {
        // Asks before leaving once any payment info is cached; with an empty cache the screen
        // closes normally.
        if (payInfoCache.isNotEmpty()) {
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

    companion object {

        /**
         * The first date is selected by default.
         */
        const val DEFAULT_INDEX = 0

    }

}
