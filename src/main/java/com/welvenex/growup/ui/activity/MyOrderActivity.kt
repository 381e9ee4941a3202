/*
 * Shows the user's paged order list inside a refreshable multi-state container, switching between
 * loading, content, empty and error pages according to the paging adapter's refresh state.
 * onCreate inflates the binding, and onPostCreate wires the adapter, listeners and error observer
 * before calling loadData, which shows the loading page and observes the view model's paged data.
 * Pay-result and cancel-order events arrive on the main thread through the event bus and patch the
 * row at selectedPosition. selectedPosition and currentOrder are read by these handlers but never
 * assigned in this class.
 */
package com.welvenex.growup.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.paging.LoadState
import com.welvenex.growup.R
import com.welvenex.growup.data.Curriculum
import com.welvenex.growup.data.Order
import com.welvenex.growup.databinding.ActivityRecyclerViewBinding
import com.welvenex.growup.event.CancelOrderEvent
import com.welvenex.growup.event.PayStatusEvent
import com.welvenex.growup.ui.adapter.PagingLoadStateAdapter
import com.welvenex.growup.ui.my.MyOrderAdapter
import com.welvenex.growup.viewmodels.MyOrderViewModel
import com.welvenex.growup.widget.statepage.bindMultiState
import com.welvenex.growup.widget.statepage.state.ContentState
import com.welvenex.growup.widget.statepage.state.EmptyState
import com.welvenex.growup.widget.statepage.state.ErrorState
import com.welvenex.growup.widget.statepage.state.LoadingState
import app.core.AppSession
import app.ui.listeners.MyOrderCloseClickListener
import app.ui.listeners.MyOrderRefreshListener
import app.ui.listeners.NetworkErrorObserver3
import app.ui.listeners.MyOrderPagingObserver
import app.ui.listeners.MyOrderItemClickHandler
import app.ui.listeners.OrderItemSelectHandler
import app.log.Logger
import app.tracking.TrackingSource
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class MyOrderActivity: RiseActivity() {
    private lateinit var binding: ActivityRecyclerViewBinding

    val viewModel: MyOrderViewModel by inject()
    val adapter: MyOrderAdapter by lazy {
        MyOrderAdapter()
    }
    /**
     * -1 means no row is selected, and both event handlers skip row updates while it is negative
     * or not below itemCount.
     */
    @JvmField
    var selectedPosition = -1
    @JvmField
    var currentOrder: Order? = null

    /**
     * Set when a refresh enters Loading. The NotLoading branch acts only while it is true, so a
     * NotLoading report with no Loading before it leaves the page and refresh layout untouched.
     */
    private var isLoading = false
    /**
     * Lazy, so binding is read only on first use, which is loadData in onPostCreate, after
     * onCreate has set it. The retry callback reloads through loadData.
     */
    val stateContainer by lazy {
        binding.refreshLayout.bindMultiState {
            loadData()
        }
    }

    private fun loadData() {
        stateContainer.show<LoadingState>()
        viewModel.orderListData.observe(this, MyOrderPagingObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecyclerViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Runs after onCreate, so binding is already inflated here.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        binding.title = "我的订单"
        binding.backClick = MyOrderCloseClickListener(this)

        // adapter
        binding.recyclerView.adapter = adapter.withLoadStateFooter(PagingLoadStateAdapter())

        // refresh
        binding.refreshLayout.setOnRefreshListener(MyOrderRefreshListener(this))

        // item click
        adapter.onItemClick = MyOrderItemClickHandler(this)
        // pay click
        adapter.onPayClick = OrderItemSelectHandler(this)

        viewModel.errorData.observe(this, NetworkErrorObserver3(this))

        // 请求结果
        adapter.addLoadStateListener {
            // Only the refresh state is handled here. Append progress is shown by the
            // PagingLoadStateAdapter footer.
            when (val refreshState = it.refresh) {
                is LoadState.NotLoading -> {
                    if (isLoading) {
                        // For example, a finished refresh with 3 orders shows the content page,
                        // while one with 0 orders shows the empty page.
                        if (adapter.itemCount > 0) {
                            stateContainer.show<ContentState>()
                        } else {
                            stateContainer.show<EmptyState> { emptyState ->
                                emptyState.imgEmpty.setImageResource(R.drawable.ic_empty_resource)
                                emptyState.setMessage("还没有订单记录哦～")
                            }
                        }
                        binding.refreshLayout.finishRefresh()
                        // Pull-to-refresh is disabled when loading starts and re-enabled here and
                        // in the error branch, so a second refresh cannot begin while one is
                        // running.
                        binding.refreshLayout.setEnableRefresh(true)

                        isLoading = false
                    }
                }
                is LoadState.Loading -> {
                    // 下拉刷新开始
                    binding.refreshLayout.setEnableRefresh(false)
                    isLoading = true
                }
                is LoadState.Error -> {
                    // 请求出错
                    val errorState = it.refresh as LoadState.Error
                    stateContainer.show<ErrorState>()
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.setEnableRefresh(true)
                    isLoading = false
                    Logger.e("Load Error = ${errorState.error.message}")
                }
            }
        }

        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(event: PayStatusEvent) {
        // Only errCode 0 counts as success. Any other code changes nothing.
        if (event.baseResp.errCode == 0) {
            if (selectedPosition >= 0
                && adapter.itemCount > selectedPosition) {
                // A null snapshot entry is skipped by ?.apply. The item is changed in place, so
                // the whole list is redrawn afterwards.
                adapter.snapshot()[selectedPosition]?.apply {
                    payStatus = Curriculum.PAY_STATUS_PAY_SUCCESS
                }
                adapter.notifyDataSetChanged()
            }
            // 成功后，启动 PaySuccessActivity
            currentOrder?.let { order ->
                TrackingSource.source = "App订单列表"
                val title = order.name
                // Always passed as true, whatever the order is.
                val isMeditatorial: Boolean? = true
                val curriculum_id = order.saleGoodsId
                val price = order.salePrice
                // A logged-out user is sent to LoginActivity instead. The success screen is not
                // opened, but the row status has already been updated above.
                if (AppSession.loggedIn) {
                    Intent(this, PaySuccessActivity::class.java).apply {
                        putExtra("intent_curriculum_name", title)
                        putExtra("intent_is_child_curriculum", isMeditatorial)
                        putExtra("intent_curriculum_id", curriculum_id)
                        putExtra("intent_curriculum_price", price)
                        startActivity(this)
                    }
                }else{
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("intent_is_first_enter", false)
                    intent.putExtra("intent_url", null as String?)
                    startActivity(intent)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelOrderEvent(event: CancelOrderEvent) {
        if (selectedPosition >= 0
            && adapter.itemCount > selectedPosition) {
            adapter.snapshot()[selectedPosition]?.apply {
                setPayStatusOvertime()
            }
            // Stops this row's countdown and clears its entry, so the row no longer holds a
            // running timer after the order is cancelled.
            adapter.countDownTimers[selectedPosition]?.cancel()
            adapter.countDownTimers.put(selectedPosition, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws every row on each resume, including the first one after onPostCreate.
        adapter.notifyDataSetChanged()
    }

    override fun isEventBusEnabled(): Boolean = true

    companion object {
        const val EMPTY_FLAG = 0
    }
}
