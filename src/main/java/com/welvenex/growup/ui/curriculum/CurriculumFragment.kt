/*
 * Lists the curricula of one lesson as paged data and sends taps either to a sale goods lookup or
 * to an introduction or login screen. createView reads the lesson id from the arguments, and
 * onViewCreated then wires the adapter, the pull-to-refresh control, the paging data and a
 * load-state listener. Paging data flows from the view model's LiveData into adapter.submitData,
 * and the adapter's refresh load state decides between the content, empty and error pages of
 * statePager. The loading flag links a Loading report to the NotLoading report that follows it.
 */
package com.welvenex.growup.ui.curriculum

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState

import com.welvenex.growup.databinding.FragmentCurriculumBinding
import app.common.ToastUtils
import app.core.AppSession
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity
import com.welvenex.growup.ui.activity.LoginActivity
import com.welvenex.growup.ui.fragment.RiseFragment
import com.welvenex.growup.viewmodels.CurriculumViewModel
import com.welvenex.growup.widget.statepage.state.ContentState
import com.welvenex.growup.widget.statepage.state.EmptyState
import com.welvenex.growup.widget.statepage.state.ErrorState
import com.welvenex.growup.widget.statepage.state.LoadingState

import com.orhanobut.logger.Logger

import org.koin.androidx.viewmodel.ext.android.viewModel

class CurriculumFragment : RiseFragment() {

    private lateinit var binding: FragmentCurriculumBinding
    /**
     * Set by a Loading refresh state and cleared on NotLoading, on Error and when the view model
     * posts a message, so a NotLoading report with the flag down leaves the page as it is.
     */
    private var loading = false

    private val viewModel: CurriculumViewModel by viewModel()
    private val adapter = CurriculumAdapter()

    /**
     * Stays empty when the arguments lack "lesson_id".
     */
    private var lessonId = ""

    override fun createView(): View {
        lessonId = arguments?.getString("lesson_id") ?: ""

        binding = FragmentCurriculumBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter

        // Items already got look up their sale goods by id, and nothing happens when that id is
        // null; other items open the introduction screen if the session is logged in, or the login
        // screen if not.
        adapter.onItemClick = { curriculum ->
            if (curriculum.isGot) {
                // 点击已获得，
                curriculum.saleGoodsId?.let { saleGoodsId ->
                    viewModel.fetchSaleGoods(saleGoodsId).observe(viewLifecycleOwner, SaleGoodsObserver(this, saleGoodsId))
                }
            } else {
                // With no activity attached the tap is dropped.
                activity?.let { ctx ->
                    if (AppSession.loggedIn) {
                        Intent(ctx, CurriculumIntroduceActivity::class.java).apply {
                            // saleGoodsId is passed as it is, even when null.
                            putExtra("curriculum_id", curriculum.saleGoodsId)
                            ctx.startActivity(this)
                        }
                    } else {
                        val intent = Intent(ctx, LoginActivity::class.java)
                        intent.putExtra("intent_is_first_enter", false)
                        ctx.startActivity(intent)
                    }
                }
            }
        }

        // adapter.refresh reloads from the start, and the listener below then finishes the refresh
        // control.
        binding.srlCurriculum.setOnRefreshListener {
            adapter.refresh()
        }

        // Clearing loading here means a later NotLoading report does not switch the page state.
        viewModel.toastMsg.observe(viewLifecycleOwner) {
            loading = false
            ToastUtils.showToast(it)
        }

        // The loading page stays until the listener sees a refresh finish or fail.
        statePager.show<LoadingState>()
        // submitData is a suspend call, so each new PagingData is handed to the adapter inside a
        // coroutine on the fragment's lifecycle scope.
        viewModel.getPagingData(lessonId, "").observe(viewLifecycleOwner) { pagingData ->
            // 在创建周期开始的时候且订阅在数据改变的时候是有效
            lifecycleScope.launchWhenCreated {
                adapter.submitData(pagingData)
            }
        }

        // Only the refresh state is checked; append and prepend states change nothing here.
        adapter.addLoadStateListener {
            val refresh = it.refresh
            when (refresh) {
                is LoadState.NotLoading -> {
                    if (loading) {
                        // A refresh that returns zero items leaves itemCount at 0 and shows the
                        // empty page instead of the content.
                        if (adapter.itemCount > 0) {
                            statePager.show<ContentState>()
                        } else {
                            statePager.show<EmptyState>()
                        }
                        binding.srlCurriculum.finishRefresh()
                        binding.srlCurriculum.setEnableRefresh(true)
                        loading = false
                    }
                }
                is LoadState.Loading -> {
                    // Pull-to-refresh is turned off while loading, so a second refresh cannot
                    // start; the NotLoading and Error branches turn it back on.
                    binding.srlCurriculum.setEnableRefresh(false)
                    loading = true
                }
                is LoadState.Error -> {
                    statePager.show<ErrorState>()
                    binding.srlCurriculum.finishRefresh()
                    binding.srlCurriculum.setEnableRefresh(true)
                    loading = false
                    // The error text is only logged; the user sees the error page.
                    Logger.d("Load Error = ${refresh.error.message}")
                }
            }
        }
    }

}
