/*
 * Shows the details of an order passed in the launching intent. onPostCreate wires the bindings,
 * starts a payment countdown for unpaid orders, shows a loading state and loads the order status
 * through the view model. bindOrderItems rebuilds the shared orderItems list, which the adapter
 * displays. A payment result event marks pendingOrder as paid, refreshes the rows and the bottom
 * bar, then opens either the pay-success or the login screen.
 */
package com.welvenex.growup.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welvenex.growup.R
import com.welvenex.growup.data.Curriculum
import com.welvenex.growup.data.Order
import com.welvenex.growup.data.OrderBaseData
import com.welvenex.growup.data.OrderFooter
import com.welvenex.growup.data.OrderHeaderCurriculum
import com.welvenex.growup.data.OrderHeaderStudies
import com.welvenex.growup.data.OrderInfo
import com.welvenex.growup.databinding.ActivityMyOrderInfoBinding
import com.welvenex.growup.event.PayStatusEvent
import com.welvenex.growup.ui.dialog.ConsultDialog
import com.welvenex.growup.ui.my.MyOrderInfoAdapter
import com.welvenex.growup.viewmodels.MyOrderViewModel
import com.welvenex.growup.widget.statepage.MultiStateContainer
import com.welvenex.growup.widget.statepage.bindMultiState
import app.core.AppSession
import app.ui.listeners.MyOrderInfoClickListener
import app.ui.listeners.ShowConsultDialogAction
import app.ui.listeners.MyOrderInfoObserver
import app.ui.listeners.MyOrderOvertimeAction
import app.ui.listeners.MyOrderInfoClick
import app.ui.listeners.WeChatPayObserver
import app.ui.listeners.MyOrderInfoErrorObserver
import app.ui.listeners.MyOrderInfoActionClickListener
import app.tracking.TrackingSource
import com.welvenex.growup.widget.statepage.state.LoadingState
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

/**
 * 我的订单页
 */
class MyOrderInfoActivity : RiseActivity() {

    // region static property
    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Returns the activity's lazily created dialog; the first call creates it, and later calls
         * return that same instance.
         */
        @JvmStatic
        fun getConsultDialog(activity: MyOrderInfoActivity): ConsultDialog {
            return activity.consultDialog.value
        }
    }
    // endregion

    // region property
    var order: Order? = null
    /**
     * onPayResultEvent reads this; if it is null then, no rows are rebuilt and the extras it
     * supplies are null.
     */
    @JvmField
    var pendingOrder: Order? = null
    val viewModel: MyOrderViewModel by inject()
    lateinit var binding: ActivityMyOrderInfoBinding

    /**
     * binding is lateinit, so first access must come after onCreate inflates it; the container's
     * retry callback reloads the order status.
     */
    val stateContainer: MultiStateContainer by lazy {
        binding.rootView.bindMultiState {
            loadOrderStatus()
        }
    }

    /**
     * The adapter is built with this exact list, so it must be mutated in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    val orderItems = mutableListOf<OrderBaseData>()

    private val consultDialog = lazy { ConsultDialog() }
    // endregion

    // region method
    fun bindOrderItems(order: Order) {
        orderItems.clear()
        if (order.isStudiesOrder) {
            orderItems.add(OrderHeaderStudies(order))
            orderItems += OrderInfo(
                getString(R.string.study_card_order_id) to (order.orderId ?: "")
            )
            orderItems += OrderInfo(
                getString(R.string.study_card_order_time) to (order.orderTime ?: "")
            )
            orderItems += OrderInfo(
                getString(R.string.study_card_studies_time) to
                        (order.campSkuShowVo?.campTimeFormatFromOrder() ?: "")
            )

            // Each SKU row is labelled with its showName plus a full-width colon, and its value is
            // formatted from salePrice and num.
            order.campSkuShowVo?.campTimeSkuShowVoList?.forEach {
                orderItems += OrderInfo(
                    "${it.showName}：" to
                            String.format(
                                getString(R.string.format_order_price_per_person),
                                it.salePrice ?: "",
                                it.num
                            )
                )
            }
        } else if (order.isCurriculumOrder) {
            orderItems.add(OrderHeaderCurriculum(order))
            orderItems += OrderInfo(
                getString(R.string.study_card_order_id) to (order.orderId ?: "")
            )
            orderItems += OrderInfo(
                getString(R.string.study_card_order_time) to (order.orderTime ?: "")
            )
        }
        // Both the total row and the need-pay row use orderAmt, so they show the same amount.
        orderItems += OrderInfo(
            getString(R.string.study_card_all_order) to
                    String.format(getString(R.string.format_price), order.orderAmt ?: "")
        )
        orderItems += OrderInfo(
            getString(R.string.study_card_need_pay) to
                    String.format(getString(R.string.format_price), order.orderAmt ?: "")
        )
        orderItems += OrderFooter()
        // Before onPostCreate sets the adapter this does nothing, but the list is still filled,
        // and the adapter picks it up when created.
        binding.orderList.adapter?.notifyDataSetChanged()
    }

    fun observeOrder() {
        viewModel.fetchOrderUpdateWeChatPay(order?.id ?: "").observe(this, WeChatPayObserver(this))
    }

    fun loadOrderStatus() {
        // Each call fetches a new LiveData and attaches a new observer; both onPostCreate and the
        // state container's retry call this.
        viewModel.fetchOrderAsLiveData(order?.id ?: "").observe(
            this,
            MyOrderInfoObserver(this)
        )
    }

    // endregion

    // region override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyOrderInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        order = intent.getParcelableExtra("intent_order")
        // finish() does not end onCreate early; later code falls back to defaults when order is
        // null.
        if (order == null) {
            finish()
        }
    }

    /**
     * Only ERR_OK is handled; any other result code leaves the page unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(event: PayStatusEvent) {
        if (event.baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Rows are rebuilt from pendingOrder, not from order, after its payStatus is set to
            // paid.
            pendingOrder?.apply {
                payStatus = Curriculum.PAY_STATUS_PAY_SUCCESS
                bindOrderItems(this)
            }
            // Hides the pay bar, collapses the layout and resets the countdown so the unpaid UI
            // disappears.
            binding.lytBottomInfo.visibility = View.GONE
            binding.expandable = false
            binding.countDownText.reset(false)
            TrackingSource.source = "App订单列表"
            val name = pendingOrder?.name
            // This flag is always true.
            val isChildCurriculum: Boolean? = true
            val saleGoodsId = pendingOrder?.saleGoodsId
            val salePrice = pendingOrder?.salePrice
            if (AppSession.loggedIn) {
                val intent = Intent(this, PaySuccessActivity::class.java)
                intent.putExtra("intent_curriculum_name", name)
                intent.putExtra("intent_is_child_curriculum", isChildCurriculum)
                intent.putExtra("intent_curriculum_id", saleGoodsId)
                intent.putExtra("intent_curriculum_price", salePrice)
                startActivity(intent)
            } else {
                val intent = Intent(this, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("intent_is_first_enter", false)
                // The cast picks the String overload of putExtra for the null literal.
                intent.putExtra("intent_url", null as String?)
                startActivity(intent)
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // statusText falls back to "0.00" when order or its amount is null.
        binding.expandable = order?.isWaitPay ?: false
        binding.statusText = order?.orderAmt ?: "0.00"
        if (order?.isWaitPay == true) {
            binding.countDownText.apply {
                // Total and current are set to the same value, so the countdown starts full; a
                // null order gives 0.
                val countDown = (order?.waitPayCountDown() ?: 0).toInt()
                totalCountDown = countDown
                currentCountDown = countDown
                state = 1
                toggleCountDown()
            }
        }
        binding.title = "订单详情"
        binding.setBackClick {
            finish()
        }
        binding.cancelOrderClick = MyOrderInfoClickListener(this)
        binding.payClick = MyOrderInfoClick(this)
        // The adapter shares orderItems by reference with bindOrderItems.
        binding.orderList.adapter = MyOrderInfoAdapter(orderItems).apply {
            wechatClick = ShowConsultDialogAction(this@MyOrderInfoActivity)
        }

        binding.countDownText.setCountDownFinishCallback(MyOrderOvertimeAction(binding, this))
        binding.countDownText.setOnClickListener(MyOrderInfoActionClickListener(this))
        viewModel.errorData.observe(this, MyOrderInfoErrorObserver(this))
        // Showing the loading state here is the first access to stateContainer, and it happens
        // before the status load starts.
        stateContainer.show<LoadingState>(true)
        loadOrderStatus()
    }

    /**
     * Returning true opts this activity into event bus delivery for onPayResultEvent.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    // endregion

}
