/*
 * Shows a pageable curriculum list that the user can narrow with age, type and price filters, with
 * a loading, content, empty or error page around it. onPostCreate wires the click listeners, an
 * adapter observer and a load-state listener, then calls loadCurriculum. Picking filters in the
 * screen popup stores the chosen labels on the binding and calls loadCurriculum again. The
 * binding's labels, isRefreshing and scrollToTopPending hold the state that these callbacks share.
 */
package com.welvenex.growup.ui.activity

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.recyclerview.widget.RecyclerView

import com.welvenex.growup.R
import com.welvenex.growup.app.network.NetworkManager
import com.welvenex.growup.data.TabLabel
import com.welvenex.growup.databinding.ActivityCurriculumBinding
import com.welvenex.growup.databinding.PopupWindowScreenBinding
import com.welvenex.growup.ui.adapter.PagingLoadStateAdapter
import com.welvenex.growup.ui.curriculum.CurriculumAdapter
import com.welvenex.growup.viewmodels.CurriculumViewModel

import com.welvenex.growup.widget.statepage.bindMultiState
import app.log.Logger

import app.common.isNotNullOrBlank
import app.dialog.ScreenPopupWindow
import com.welvenex.growup.widget.statepage.state.ContentState
import com.welvenex.growup.widget.statepage.state.EmptyState
import com.welvenex.growup.widget.statepage.state.ErrorPageState
import com.welvenex.growup.widget.statepage.state.ErrorState
import com.welvenex.growup.widget.statepage.state.LoadingState
import app.ui.listeners.CurriculumAllFilterClickListener
import app.ui.listeners.CurriculumBackClickListener
import app.ui.listeners.CurriculumDataObserver
import app.ui.listeners.CurriculumDismissListener
import app.ui.listeners.CurriculumErrorObserver
import app.ui.listeners.CurriculumFilterClickListener
import app.ui.listeners.CurriculumPagingObserver
import app.ui.listeners.CurriculumRefreshListener
import app.ui.listeners.CurriculumSaleHandler
import app.ui.listeners.FilterButtonClickListener
import app.ui.listeners.FilterToggleListener

import org.koin.android.ext.android.inject

class CurriculumActivity : RiseActivity() {

    private lateinit var binding: ActivityCurriculumBinding
    /**
     * Resolved through Koin the first time it is used.
     */
    private val viewModel: CurriculumViewModel by inject()
    @JvmField
    val adapter = CurriculumAdapter()
    /**
     * Lazy so that binding, a lateinit set in onCreate, is assigned before bindMultiState runs;
     * reading it earlier would throw. loadCurriculum is passed as the lambda for bindMultiState.
     */
    val stateContainer by lazy { binding.refreshLayout.bindMultiState { loadCurriculum() } }

    /**
     * Set when a refresh reaches Loading. A later NotLoading is acted on only while this is true,
     * so NotLoading alone never replaces the current page.
     */
    private var isRefreshing = false
    /**
     * Set only when confirmed filters differ from the current ones. The first insert, move or
     * remove after that scrolls to the top, then this is cleared.
     */
    private var scrollToTopPending = false

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCurriculumBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Runs after onCreate has assigned binding, so everything below can use it. loadCurriculum
     * comes last so the listeners above already see its first load states.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        binding.title = "轻课馆"
        binding.backClick = CurriculumBackClickListener(this)
        //recyclerview
        binding.recyclerView.adapter = adapter.withLoadStateFooter(PagingLoadStateAdapter())
        //refreshLayout
        binding.refreshLayout.setOnRefreshListener(CurriculumRefreshListener(this))

        binding.screenAgeClick = FilterToggleListener(this, binding)
        binding.screenTypeClick = CurriculumFilterClickListener(this, binding)
        binding.screenPriceClick = FilterButtonClickListener(this, binding)
        binding.screenAllClick = CurriculumAllFilterClickListener(this)

        //item click
        val saleHandler = CurriculumSaleHandler(this)
        // Each item click is handed to saleHandler.
        adapter.itemClickListener = { saleHandler.invoke(it) }

        // 滚动到顶部观察者
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // The three overrides share one rule: scroll to position 0 once, then clear the flag.
            // Change notifications alone do not trigger it.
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

        //error
        viewModel.errorMessages.observe(this, CurriculumErrorObserver(this))

        // Only refresh state is read; append state is left to the footer set on the RecyclerView.
        adapter.addLoadStateListener {
            when (val refresh = it.refresh) {
                is LoadState.NotLoading -> {
                    // Picks content or empty by itemCount: 0 items gives EmptyState, otherwise
                    // ContentState. Pull-to-refresh is then finished and enabled again.
                    if (isRefreshing) {
                        if (adapter.itemCount > 0) stateContainer.show(ContentState::class.java, true) {}
                        else stateContainer.show(EmptyState::class.java, true) {}
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.setEnableRefresh(true)
                        isRefreshing = false
                    }
                }
                is LoadState.Loading -> {
                    // Disabled while loading so the user cannot start another refresh during this
                    // one.
                    binding.refreshLayout.setEnableRefresh(false)
                    isRefreshing = true
                }
                is LoadState.Error -> {
                    val errorMessage = (it.refresh as LoadState.Error).error.message
                    when {
                        // Shows ErrorPageState when NetworkManager reports no connection,
                        // otherwise ErrorState. Both error cases then end the refresh and log the
                        // message.
                        !NetworkManager.connected -> stateContainer.show(ErrorPageState::class.java, true) {}
                        else -> stateContainer.show(ErrorState::class.java, true) {}
                    }
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.setEnableRefresh(true)
                    isRefreshing = false
                    Logger.log("Load Error = $errorMessage")
                }
            }
        }

        //获取筛选条件
        viewModel.getScreenTabs().observe(this, CurriculumDataObserver(this))

        loadCurriculum()
    }

    //load curriculum
    private fun loadCurriculum() {
        // Each call starts from the loading page, whether it comes from a first load, a retry or a
        // filter change.
        stateContainer.show(LoadingState::class.java, true) {}

        // age and type are sent together as one comma-separated id list
        val age = if(binding.ageLabel?.attrValueId.isNotNullOrBlank()) binding.ageLabel?.attrValueId.orEmpty() else ""
        // Example: age id "3" and type id "7" give "3,7". Only "7" gives "7", and only "3" gives
        // "3".
        val price = if(binding.typeLabel?.attrValueId.isNotNullOrBlank())
            if(age.isNotBlank()) "$age,${binding.typeLabel?.attrValueId}" else binding.typeLabel?.attrValueId.orEmpty()
        else age
        // The price label's id is sent as payStatus, apart from the ids list.
        val type = binding.priceLabel?.attrValueId.orEmpty()

        // Every call builds a new paged stream from the current labels and observes it with a new
        // CurriculumPagingObserver.
        viewModel.getCurriculumList(attrValueIds = price, payStatus = type)
            .cachedIn(viewModel.viewModelScope)
            .observe(this, CurriculumPagingObserver(this))
    }

    @JvmField
    val ageLabels = mutableListOf(
        TabLabel(value = "全部")
    )
    @JvmField
    val typeLabels = mutableListOf(
        TabLabel(value = "全部")
    )
    /**
     * Fixed choices. Only the two entries after the first carry an attrValueId.
     */
    private val priceLabels = listOf(
        TabLabel(value = "全部"),
        TabLabel(value = "免费", attrValueId = "100"),
        TabLabel(value = "付费", attrValueId = "200")
    )

    /**
     * Age, price and type go to the popup's first, second and third lists, in the same order as
     * the onConfirm arguments.
     */
    val screenPopup by lazy {
        ScreenPopupWindow(
            binding = PopupWindowScreenBinding.inflate(layoutInflater),
            firstTitle = getString(R.string.all_age),
            thirdTitle = getString(R.string.all_type),
            secondTitle = getString(R.string.all_price),
            firstList = ageLabels,
            thirdList = typeLabels,
            secondList = priceLabels
        ).apply {
            // Compares each label with !=. The list reloads only when at least one label changed,
            // so confirming the same choices does nothing.
            onConfirm = { age, price, type ->
                val binding = this@CurriculumActivity.binding
                if (age != binding.ageLabel || price != binding.priceLabel || type != binding.typeLabel) {
                    binding.ageLabel = age
                    binding.priceLabel = price
                    binding.typeLabel = type
                    scrollToTopPending = true
                    loadCurriculum()
                }
            }
        }
    }

    /**
     * Opens the popup at tvScreenAll with the current three labels preselected. index is passed
     * through to showWithSelection.
     */
    fun showScreenPopup(index: Int, action: () -> Unit) {
        screenPopup.showWithSelection(binding.tvScreenAll, index, binding.ageLabel, binding.priceLabel, binding.typeLabel)
        // Replaced on every call, so only the latest action runs when the popup is dismissed.
        screenPopup.setOnDismissListener(CurriculumDismissListener(action))
    }

    @JvmField
    var isFirstLoad: Boolean = true


}
