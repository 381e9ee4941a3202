package com.welvenex.growup.ui.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.welvenex.growup.R
import com.welvenex.growup.data.TabLabel
import com.welvenex.growup.databinding.ActivityPictureBooksBinding
import com.welvenex.growup.databinding.PopupWindowScreenBinding
import com.welvenex.growup.ui.adapter.PagingLoadStateAdapter
import com.welvenex.growup.ui.picturebook.PictureBooksAdapter
import com.welvenex.growup.viewmodels.PictureBooksViewModel
import com.welvenex.growup.widget.statepage.MultiStateContainer
import com.welvenex.growup.widget.statepage.bindMultiState

import org.koin.android.ext.android.inject

import app.log.Logger
import app.common.isNotNullOrBlank
import app.ui.listeners.PictureBookClickHandler
import app.ui.listeners.PictureBooksCloseClickListener
import app.ui.listeners.PictureBooksDataObserver
import app.ui.listeners.PictureBooksFilterClickListener
import app.ui.listeners.PictureBooksFilterClickListener2
import app.ui.listeners.PictureBooksFilterClickListener3
import app.ui.listeners.PictureBooksFilterClickListener4
import app.ui.listeners.PictureBooksPagingObserver
import app.ui.listeners.PictureBooksRefreshListener
import app.ui.listeners.NetworkErrorObserver
import app.dialog.ScreenPopupWindow
import com.welvenex.growup.widget.statepage.state.ContentState
import com.welvenex.growup.widget.statepage.state.EmptyState
import com.welvenex.growup.widget.statepage.state.ErrorState
import com.welvenex.growup.widget.statepage.state.LoadingState

class PictureBooksActivity : RiseActivity() {
    val viewModel: PictureBooksViewModel by inject()
    lateinit var binding: ActivityPictureBooksBinding

    val adapter = PictureBooksAdapter()

    val ageLabels: List<TabLabel> = mutableListOf(TabLabel(null, null, null, null, "全部"))
    val typeLabels: List<TabLabel> = mutableListOf(TabLabel(null, null, null, null, "全部"))
    val statusLabels: List<TabLabel> = listOf(
        TabLabel(null, null, null, null, "全部"),
        TabLabel(null, "300", "300", null, "已学"),
        TabLabel(null, "200", "200", null, "未学"))

    var isRefreshing = false
    var scrollToTopPending = false

    var isFirstLoad = true

    val screenPopup: ScreenPopupWindow by lazy {
        val screenBinding = PopupWindowScreenBinding.inflate(layoutInflater)
        ScreenPopupWindow(screenBinding,
            ageTitle = getString(R.string.fun_book_screen_age_title),
            typeTitle = getString(R.string.fun_book_screen_type_title),
            stateTitle = getString(R.string.fun_book_screen_status_title),
            ageList = ageLabels,
            typeList = typeLabels,
            stateList = statusLabels).apply {
            onConfirm = { age, type, state ->
                if (age != binding.screenAge || type != binding.screenType
                    || state != binding.screenState) {
                    binding.screenAge = age
                    binding.screenType = type
                    binding.screenState = state
                    scrollToTopPending = true
                    loadPictureBooks()
                }
            }
        }
    }

    val stateContainer: MultiStateContainer by lazy {
        binding.refreshLayout.bindMultiState {
            loadPictureBooks()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPictureBooksBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding.apply {
            keyword = "绘本馆"
            backClick = PictureBooksCloseClickListener(this@PictureBooksActivity)

            recyclerView.addItemDecoration(DividerItemDecoration(this@PictureBooksActivity, DividerItemDecoration.VERTICAL).also {
                ContextCompat.getDrawable(this@PictureBooksActivity, R.drawable.line_divider)?.let { drawable -> it.setDrawable(drawable) }
            })
            recyclerView.adapter = adapter.withLoadStateFooter(PagingLoadStateAdapter())

            refreshLayout.setOnRefreshListener(PictureBooksRefreshListener(this@PictureBooksActivity))

            screenAgeClick = PictureBooksFilterClickListener3(this@PictureBooksActivity, binding)
            screenTypeClick = PictureBooksFilterClickListener2(this@PictureBooksActivity, binding)
            screenStateClick = PictureBooksFilterClickListener4(this@PictureBooksActivity, binding)
            screenAllClick = PictureBooksFilterClickListener(this@PictureBooksActivity)
        }
        adapter.itemClickListener = PictureBookClickHandler(this)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                if (scrollToTopPending) {
                    binding.recyclerView.layoutManager?.scrollToPosition(0)
                    scrollToTopPending = false
                }
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                if (scrollToTopPending) {
                    binding.recyclerView.layoutManager?.scrollToPosition(0)
                    scrollToTopPending = false
                }
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                if (scrollToTopPending) {
                    binding.recyclerView.layoutManager?.scrollToPosition(0)
                    scrollToTopPending = false
                }
            }
        })
        viewModel.errorObservable.observe(this, NetworkErrorObserver(this))

        adapter.addLoadStateListener { loadStates ->
            when (loadStates.refresh) {
                is LoadState.NotLoading -> {
                    if (isRefreshing) {
                        if (adapter.itemCount > 0) stateContainer.show<ContentState>(true) else stateContainer.show<EmptyState>(true)
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.setEnableRefresh(true)
                        isRefreshing = false
                    }
                }
                is LoadState.Loading -> {
                    binding.refreshLayout.setEnableRefresh(false)
                    isRefreshing = true
                }
                is LoadState.Error -> {
                    stateContainer.show<ErrorState>(true)
                    isRefreshing = false
                    val state = loadStates.refresh as LoadState.Error
                    Logger.log("Load Error = ${state.error.message}")
                }
            }
        }
        viewModel.tab.observe(this, PictureBooksDataObserver(this))
        loadPictureBooks()
    }

    fun showScreenPopup(tabIndex: Int, onDismiss: () -> Unit) {
        screenPopup.showWithSelection(binding.tvScreenAll, tabIndex, binding.screenAge,
            binding.screenType, binding.screenState)
        screenPopup.setOnDismissListener { onDismiss() }
    }

    fun loadPictureBooks() {
        stateContainer.show<LoadingState>(true)
        var queryAttrValueIds = if (binding.screenAge?.attrValueId.isNotNullOrBlank()) {
            binding.screenAge?.attrValueId ?: ""
        } else {
            ""
        }
        if (binding.screenType?.attrValueId.isNotNullOrBlank()) {
            queryAttrValueIds = if (queryAttrValueIds.isNotBlank()) {
                "$queryAttrValueIds,${binding.screenType?.attrValueId}"
            } else {
                binding.screenType?.attrValueId ?: ""
            }
        }
        viewModel.fetchPictureBooks(queryAttrValueIds, binding.screenState?.attrValueId ?: "").observe(this, PictureBooksPagingObserver(this))
    }
}
