/*
 * Shows a paged list of picture books that can be filtered by age, type and study status, and
 * switches a multi-state container between loading, content, empty and error views.
 * loadPictureBooks reads the labels stored on the binding, builds the query and observes the
 * paging result from the view model. The adapter's load-state listener then drives the
 * pull-to-refresh layout and picks the visible state. When the filter popup is confirmed with a
 * changed selection, it stores the new labels on the binding, sets scrollToTopPending and reloads.
 * The adapter data observer then scrolls to the top on the next insert, move or removal. The
 * binding must be inflated in onCreate before onPostCreate wires the listeners and starts the
 * first load.
 */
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

    @JvmField
    val adapter = PictureBooksAdapter()

    /**
     * The age and type lists each start with a single "全部" entry whose first four arguments are
     * null.
     */
    @JvmField
    val ageLabels: List<TabLabel> = mutableListOf(TabLabel(null, null, null, null, "全部"))
    @JvmField
    val typeLabels: List<TabLabel> = mutableListOf(TabLabel(null, null, null, null, "全部"))
    /**
     * Fixed status choices: the chosen label's attrValueId is sent to fetchPictureBooks as its own
     * argument, not merged into the comma-joined attribute list.
     */
    val statusLabels: List<TabLabel> = listOf(
        TabLabel(null, null, null, null, "全部"),
        TabLabel(null, "300", "300", null, "已学"),
        TabLabel(null, "200", "200", null, "未学"))

    /**
     * Set when the refresh load state becomes Loading and cleared on NotLoading or Error, so a
     * NotLoading event that arrives without a pending load leaves the view unchanged.
     */
    var isRefreshing = false
    /**
     * Set only when the filter selection changes, and cleared by the first item insert, move or
     * removal that follows.
     */
    var scrollToTopPending = false

    @JvmField
    var initialized = true

    /**
     * Built on the first showScreenPopup call, so the label lists it receives are the ones held at
     * that moment.
     */
    val screenPopup: ScreenPopupWindow by lazy {
        val screenBinding = PopupWindowScreenBinding.inflate(layoutInflater)
        ScreenPopupWindow(screenBinding,
            firstTitle = getString(R.string.fun_book_screen_age_title),
            secondTitle = getString(R.string.fun_book_screen_type_title),
            thirdTitle = getString(R.string.fun_book_screen_status_title),
            firstList = ageLabels,
            secondList = typeLabels,
            thirdList = statusLabels).apply {
            onConfirm = { age, type, state ->
                val binding = this@PictureBooksActivity.binding
                if (age != binding.ageLabel || type != binding.typeLabel
                    || state != binding.stateLabel) {
                    binding.ageLabel = age
                    binding.typeLabel = type
                    binding.stateLabel = state
                    scrollToTopPending = true
                    loadPictureBooks()
                }
            }
        }
    }

    /**
     * Lazily bound to refreshLayout on first use, which is the first loadPictureBooks call; the
     * lambda reloads with the current filters.
     */
    val stateContainer: MultiStateContainer by lazy {
        binding.refreshLayout.bindMultiState {
            loadPictureBooks()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy properties and everything in onPostCreate read this binding, so it must be
        // assigned before them.
        binding = ActivityPictureBooksBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding.apply {
            keyword = "绘本馆"
            backClick = PictureBooksCloseClickListener(this@PictureBooksActivity)

            // The line_divider drawable replaces the default divider only when it resolves to a
            // non-null drawable.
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
        // All three overrides share the same check, so whichever change arrives first after a
        // filter change performs the single scroll to position 0.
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

        // Example: after a filter change, Loading disables pull-to-refresh and sets isRefreshing.
        // A later NotLoading with zero items shows EmptyState, finishes the refresh and re-enables
        // it.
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
                    // The error view is shown whether or not isRefreshing was set.
                    stateContainer.show<ErrorState>(true)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.setEnableRefresh(true)
                    isRefreshing = false
                    // loadStates.refresh is a property from another module, so the `is` check
                    // above does not smart-cast it, and an explicit cast is needed.
                    val state = loadStates.refresh as LoadState.Error
                    Logger.log("Load Error = ${state.error.message}")
                }
            }
        }
        viewModel.tab.observe(this, PictureBooksDataObserver(this))
        loadPictureBooks()
    }

    /**
     * Anchors the popup at filterButton, preselects tabIndex and the current labels, and replaces
     * any earlier dismiss listener on each call.
     */
    fun showScreenPopup(tabIndex: Int, onDismiss: () -> Any?) {
        screenPopup.showWithSelection(binding.filterButton, tabIndex, binding.ageLabel,
            binding.typeLabel, binding.stateLabel)
        screenPopup.setOnDismissListener { onDismiss() }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    fun loadPictureBooks() {
        stateContainer.show<LoadingState>(true)
        // Example: age id "12" and type id "34" give "12,34". With only a type id of "34" the
        // result is "34", and with neither id set it is "".
        var queryAttrValueIds = if (binding.ageLabel?.attrValueId.isNotNullOrBlank()) {
            binding.ageLabel?.attrValueId ?: ""
        } else {
            ""
        }
        if (binding.typeLabel?.attrValueId.isNotNullOrBlank()) {
            queryAttrValueIds = if (queryAttrValueIds.isNotBlank()) {
                "$queryAttrValueIds,${binding.typeLabel?.attrValueId}"
            } else {
                binding.typeLabel?.attrValueId ?: ""
            }
        }
        // Each call observes a newly returned LiveData with a new PictureBooksPagingObserver, and
        // a null status id is sent as "".
        viewModel.fetchPictureBooks(queryAttrValueIds, binding.stateLabel?.attrValueId ?: "").observe(this, PictureBooksPagingObserver(this))
    }
}
