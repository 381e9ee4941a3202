/*
 * List screen that loads Studies items through StudiesViewModel and shows them in a RecyclerView
 * inside a multi-state refresh layout. onCreate only inflates the binding; onPostCreate sets the
 * title and back handler, attaches the error observer and the adapter, shows the loading state,
 * and only then starts observing the list LiveData. Tapping an item opens a mini-program deep
 * link, but only for items with a non-blank yzGh.
 */
package com.welvenex.growup.ui.activity

import android.os.Bundle
import app.core.DeepLinkRouter
import app.common.isNotNullOrBlank
import com.welvenex.growup.widget.statepage.AutoStateInitializer
import com.welvenex.growup.widget.statepage.state.LoadingState
import app.ui.listeners.StudiesCloseClickListener
import app.ui.listeners.StudiesDataObserver
import app.ui.listeners.StudiesStateObserver
import com.orhanobut.logger.Logger
import com.welvenex.growup.data.Studies
import com.welvenex.growup.databinding.ActivityRecyclerViewBinding
import com.welvenex.growup.ui.studies.StudiesAdapter
import com.welvenex.growup.viewmodels.StudiesViewModel
import com.welvenex.growup.widget.statepage.MultiStateContainer
import com.welvenex.growup.widget.statepage.bindMultiState
import org.koin.android.ext.android.inject

class StudiesActivity : RiseActivity() {

    private val viewModel: StudiesViewModel by inject()
    /**
     * Exposed as a plain Java field and passed to StudiesAdapter by reference, so this instance is
     * the list the adapter was built with.
     */
    @JvmField
    val studiesList: MutableList<Studies> = ArrayList()
    lateinit var binding: ActivityRecyclerViewBinding
    /**
     * Lazy because it reads binding, which exists only after onCreate; its first access is in
     * onPostCreate. The lambda given to bindMultiState calls autoRefresh on the same layout.
     */
    val multiStateContainer: MultiStateContainer by lazy {
        val refreshLayout = binding.refreshLayout
        refreshLayout.bindMultiState {
            binding.refreshLayout.autoRefresh()
        }
    }

    private fun init() {
        viewModel.getStudiesList().observe(this, StudiesDataObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecyclerViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding.setTitle("研学")
        binding.setBackClick(StudiesCloseClickListener(this))
        viewModel.errorObservable.observe(this, StudiesStateObserver(this))
        binding.recyclerView.adapter = StudiesAdapter(studiesList).apply {
            // A null id is logged as an empty string; items whose yzGh is null or blank are only
            // logged and open nothing.
            onItemClick = { studies ->
                val studiesId = studies.id ?: ""
                val yzGh = studies.yzGh
                val yzAppInfo = studies.yzAppInfo
                Logger.d("studiesId=${studiesId}")
                if (yzGh.isNotNullOrBlank()) {
                    // A null yzAppInfo is passed as an empty string when the link is built; the
                    // link is then handed to the router and logged.
                    val miniProgramLink = DeepLinkRouter.INSTANCE.buildMiniProgramLink(
                        yzGh ?: "MINI_PROGRAM_ORIGINAL_ID",
                        yzAppInfo ?: ""
                    )
                    DeepLinkRouter.INSTANCE.handleDeepLink(miniProgramLink, "", null)
                    Logger.t("跳转小程序").d(miniProgramLink)
                }
            }
        }
        // The loading state is shown before init starts observing, so it is already in place when
        // the first data or error is delivered.
        multiStateContainer.show(LoadingState::class.java, true, AutoStateInitializer)
        init()
    }

    companion object {
        const val defaultCode = 0
    }
}
