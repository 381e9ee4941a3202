/*
 * Shows the user's curricula as a paged list, child or non-child according to a fragment argument,
 * and sends a tapped item to a learning, detail, login or introduction screen. getStateTargetView
 * reads the argument and inflates the binding before onViewCreated attaches the adapter and calls
 * onRetry, which feeds the view model's paging data into the adapter. A load-state listener
 * switches the state pager between loading, content, empty and error pages and toggles
 * pull-to-refresh. The click handler stores the tapped position so that onLearnCompleteEvent can
 * raise that item's watched count when a learning-complete event arrives.
 */
package com.welvenex.growup.ui.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import app.curriculum.ui.NoCurriculumStatePage
import app.core.AppSession
import app.tracking.EventKey
import app.tracking.EventName
import app.tracking.TrackingSource
import com.welvenex.growup.widget.statepage.state.ContentState
import com.welvenex.growup.widget.statepage.state.ErrorState
import com.welvenex.growup.widget.statepage.state.LoadingState
import app.log.Logger
import com.welvenex.growup.databinding.FragmentRecyclerViewBinding
import com.welvenex.growup.event.CurriculumLearnCompleteEvent
import com.welvenex.growup.ui.activity.CurriculumActivity
import com.welvenex.growup.ui.activity.CurriculumDetailActivity
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity
import com.welvenex.growup.ui.activity.CurriculumLearnActivity
import com.welvenex.growup.ui.activity.LoginActivity
import com.welvenex.growup.ui.adapter.PagingLoadStateAdapter
import com.welvenex.growup.ui.curriculum.MyCurriculumAdapter
import com.welvenex.growup.ui.fragment.RiseFragment
import com.welvenex.growup.viewmodels.CurriculumViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject

class MyCurriculumFragment : RiseFragment() {

    /**
     * Injected lazily through Koin; supplies the paged curriculum data and the error messages that
     * are only logged.
     */
    private val viewModel: CurriculumViewModel by inject()

    /**
     * The click lambda reads isChildCurriculum and activity when a click happens, so it sees the
     * flag set later in getStateTargetView, not the value at construction.
     */
    val adapter = MyCurriculumAdapter().apply {
        itemClickListener = { position, curriculum ->
            clickedPosition = position
            val lessonName = curriculum.lessonName
            val tagName = curriculum.tagToString()
            val properties = JSONObject()
            if (lessonName != null) {
                // Keys are added only for non-null values, so a curriculum without a name or tag
                // sends fewer properties instead of nulls.
                properties.put(EventKey.course_name.name, lessonName)
            }
            if (tagName != null) {
                properties.put(EventKey.tag_name.name, tagName)
            }
            properties.put(EventKey.button_name.name, "课程")
            try {
                // The same event name is used by the empty page's button; button_name is what
                // tells the two apart.
                SensorsDataAPI.sharedInstance().track(EventName.personalpage_mycourseclick.name, properties)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            Logger.tag("埋点").log("个人中心_我的课程 ---$properties")

            TrackingSource.source = "App我的课程"
            if (curriculum.haveLesson()) {
                // Child curricula open the learning screen and others the detail screen; both need
                // a session, otherwise the login screen opens instead.
                if (isChildCurriculum) {
                    val fragmentActivity = activity
                    val saleGoodsId = curriculum.saleGoodsId
                    Logger.log("saleGoodsId=$saleGoodsId")
                    // activity is null once the fragment is detached; the click then only tracks
                    // and logs.
                    if (fragmentActivity != null) {
                        if (AppSession.loggedIn) {
                            val intent = Intent(fragmentActivity, CurriculumLearnActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // With CLEAR_TOP, if the target activity is already in the task, the
                            // activities above it are closed and it is reused.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.putExtra("curriculum_id", saleGoodsId)
                            fragmentActivity.startActivity(intent)
                        } else {
                            val intent = Intent(fragmentActivity, LoginActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("intent_is_first_enter", false)
                            // The cast selects the String overload of putExtra, which a bare null
                            // would leave ambiguous.
                            intent.putExtra("intent_url", null as String?)
                            fragmentActivity.startActivity(intent)
                        }
                    }
                } else {
                    val fragmentActivity = activity
                    val saleGoodsId = curriculum.saleGoodsId
                    Logger.log("saleGoodsId=$saleGoodsId")
                    if (fragmentActivity != null) {
                        if (AppSession.loggedIn) {
                            val intent = Intent(fragmentActivity, CurriculumDetailActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.putExtra("curriculum_id", saleGoodsId)
                            fragmentActivity.startActivity(intent)
                        } else {
                            val intent = Intent(fragmentActivity, LoginActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("intent_is_first_enter", false)
                            intent.putExtra("intent_url", null as String?)
                            fragmentActivity.startActivity(intent)
                        }
                    }
                }
            } else {
                val context: Context? = activity
                val saleGoodsId = curriculum.saleGoodsId
                if (context != null) {
                    val intent = Intent(context, CurriculumIntroduceActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("curriculum_id", saleGoodsId)
                    intent.putExtra("is_finish", false)
                    context.startActivity(intent)
                }
            }
        }
    }
    private lateinit var binding: FragmentRecyclerViewBinding
    /**
     * Null until the first click, which makes onLearnCompleteEvent a no-op.
     */
    private var clickedPosition: Int? = null

    /**
     * Starts true but is replaced in getStateTargetView, where a missing argument gives false.
     */
    private var isChildCurriculum = true

    override fun getStateTargetView(): View {
        // Bundle.getBoolean returns false for an absent key, and the elvis covers a null arguments
        // bundle.
        isChildCurriculum = arguments?.getBoolean("is_child_curriculum") ?: false
        binding = FragmentRecyclerViewBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Every call builds a new LiveData pipeline and observer; cachedIn keeps loaded pages in the
     * view model's scope.
     */
    override fun onRetry() {
        viewModel.fetchMyCurriculumList(isChildCurriculum)
            .cachedIn(viewModel.viewModelScope)
            .observe(viewLifecycleOwner) { adapter.submitData(lifecycle, it) }
    }

    /**
     * 课程学习完成后更新UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLearnCompleteEvent(event: CurriculumLearnCompleteEvent) {
        clickedPosition?.let {
            // snapshot() holds null for positions not loaded yet, so such items are skipped.
            adapter.snapshot()[it]?.apply {
                // 已经学习完成就不更新UI了
                if (event.isAllLearned) {
                    // Non-local return out of the whole handler; a fully learned curriculum keeps
                    // its count.
                    return
                }
                // Adds one lesson and caps it at lowerNum, e.g. 3 watched of 5 becomes 4, while 5
                // of 5 stays 5; a null lowerNum caps the result at 0.
                var watchFinishNum = (watchFinishNum ?: 0) + 1
                watchFinishNum = watchFinishNum.coerceAtMost(lowerNum ?: 0)
                // The item is changed in place, which the paging diff cannot detect, so the whole
                // list is redrawn.
                this.watchFinishNum = watchFinishNum
                // 更新UI
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置适配器数据源
        binding.recyclerView.adapter = adapter.withLoadStateFooter(
            footer = PagingLoadStateAdapter()
        )
        // Reloads from the paging source; the load-state listener then ends the refresh animation.
        binding.refreshLayout.setOnRefreshListener { adapter.refresh() }
        viewModel.errorMessages.observe(viewLifecycleOwner) { Logger.log("$it") }
        // Shows the loading page before the first load that onRetry starts.
        statePager.show(LoadingState::class.java, true) {}
        onRetry()

        // Only the refresh state is handled here; append loading is shown by the footer adapter.
        adapter.addLoadStateListener { combinedLoadStates ->
            when (val refresh = combinedLoadStates.refresh) {
                is LoadState.Loading -> {
                    // Pull-to-refresh is disabled while a load runs, so a second refresh cannot
                    // start on top of it.
                    binding.refreshLayout.setEnableRefresh(false)
                }
                is LoadState.NotLoading -> {
                    // With PAGE_ONE_INDEX at 0, one or more items shows the list and zero shows
                    // the empty page.
                    if (adapter.itemCount > PAGE_ONE_INDEX) {
                        statePager.show(ContentState::class.java, true) {}
                    } else {
                        statePager.show(NoCurriculumStatePage().apply {
                            // The empty page's button tracks a "go learn" click and opens the
                            // curriculum screen.
                            onRetry = {
                                val properties = JSONObject()
                                properties.put(EventKey.button_name.name, "去学习")
                                try {
                                    SensorsDataAPI.sharedInstance()
                                        .track(EventName.personalpage_mycourseclick.name, properties)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                Logger.tag("埋点").log("个人中心_我的课程 ---$properties")
                                val context: Context? = this@MyCurriculumFragment.activity
                                if (context != null) {
                                    val myCurriculumIntent = Intent(context, CurriculumActivity::class.java)
                                    myCurriculumIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    context.startActivity(myCurriculumIntent)
                                }
                            }
                        }, true, null)
                    }
                    // 完成刷新
                    if (binding.refreshLayout.isRefreshing) {
                        // finishRefresh runs only if a pull started this load, not after the first
                        // load or onRetry.
                        binding.refreshLayout.finishRefresh()
                    }
                    binding.refreshLayout.setEnableRefresh(true)
                }
                is LoadState.Error -> {
                    // 加载失败
                    statePager.show(ErrorState::class.java, true) {}
                    // Unlike the success branch, the refresh is finished without checking
                    // isRefreshing.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.setEnableRefresh(true)
                    Logger.log("Load Error = ${refresh.error.message}")
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Compared against the item count, so it acts as an emptiness threshold rather than a page
         * index.
         */
        const val PAGE_ONE_INDEX = 0
    }
}
