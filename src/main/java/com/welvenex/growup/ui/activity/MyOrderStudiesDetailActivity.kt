/*
 * Shows the details of one order. The order id comes from the launching intent, the view model
 * fetches that order, and the result is bound into the layout while a multi-state container
 * switches between loading, content and error pages. The container wraps the scroll view lazily,
 * so it is first built in onPostCreate after onCreate has inflated the binding, and its retry
 * action runs loadOrder again. Failures arrive through the view model's toast message stream
 * rather than through the order result.
 */
package com.welvenex.growup.ui.activity

import android.os.Bundle

import com.welvenex.growup.databinding.ActivityMyOrderStudiesBinding
import com.welvenex.growup.widget.statepage.bindMultiState
import app.common.ToastUtils
import com.welvenex.growup.viewmodels.MyOrderViewModel
import com.welvenex.growup.widget.statepage.MultiStateContainer
import com.welvenex.growup.widget.statepage.state.ErrorState
import com.welvenex.growup.widget.statepage.state.LoadingState
import com.welvenex.growup.widget.statepage.state.ContentState

import org.koin.android.ext.android.inject

class MyOrderStudiesDetailActivity : RiseActivity() {

    private lateinit var binding: ActivityMyOrderStudiesBinding
    private val viewModel: MyOrderViewModel by inject()
    private val stateContainer: MultiStateContainer by lazy {
        binding.scrollView.bindMultiState {
            loadOrder()
        }
    }

    private var orderId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyOrderStudiesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 获取订单id
        orderId = intent.getStringExtra("intent_order_id")
        // isNullOrBlank covers a missing extra, an empty string and whitespace alike.
        if (orderId.isNullOrBlank()) {
            finish()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding.title = "我的订单"
        binding.backClick = BackClickListener(this)

        // Any message from the view model counts as a failed load, so the error page replaces
        // whatever state is showing.
        viewModel.toastMsg.observe(this) {
            ToastUtils.showToast(it)
            stateContainer.show<ErrorState>()
        }

        loadOrder()
    }

    private fun loadOrder() {
        stateContainer.show<LoadingState>()
        // A null id is sent as an empty string, and each call adds an observer on the LiveData
        // this call returns.
        viewModel.fetchOrder(orderId ?: "").observe(this) {
            binding.order = it
            stateContainer.show<ContentState>()
        }
    }
}
