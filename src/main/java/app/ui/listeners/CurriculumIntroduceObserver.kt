/*
 * Observer of the course detail response that builds the course-introduction screen. A user tip
 * only shows a toast; a failed response or one without data shows the error state through
 * CurriculumIntroduceErrorHandler. On success it stores the course in the view model, rebuilds the
 * header item, the image and outline items and the tab labels, and rewires the tabs and the list
 * scroll listener that keep them in step. It then sets up the three action buttons, shows the
 * content state and starts loading recommended camps for goodsId.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import app.common.ToastUtils
import app.viewmodel.fetch.FetchCurriculumRecommendCampList
import com.google.android.material.tabs.TabLayout
import com.welvenex.growup.R
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.Curriculum
import com.welvenex.growup.data.CurriculumHighlightsData
import com.welvenex.growup.data.CurriculumIntroduceData
import com.welvenex.growup.data.CurriculumOutlineData
import com.welvenex.growup.data.DetailIntroduceTabLabel
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity
import com.welvenex.growup.ui.activity.CurriculumIntroduceTabScrollListener
import com.welvenex.growup.ui.curriculum.CurriculumIntroduceDetailAdapter
import com.welvenex.growup.widget.statepage.AutoStateInitializer
import com.welvenex.growup.widget.statepage.state.ContentState
import com.welvenex.growup.widget.statepage.state.ErrorState

/**
 * 课程介绍数据: 填充头部、介绍图/大纲列表和页签, 设置底部按钮, 再取推荐营地
 */
class CurriculumIntroduceObserver(
    private val activity: CurriculumIntroduceActivity,
    private val goodsId: String
) : Observer<BaseResponse<Curriculum>> {
    override fun onChanged(value: BaseResponse<Curriculum>) {
        // A user tip returns before any list or state change, so the screen keeps what it showed
        // before.
        if (value.isUserTip()) {
            ToastUtils.showToast(value.message ?: activity.getString(R.string.text_fetch_failure))
            return
        }
        val curriculum = value.data
        if (!value.isSuccess() || curriculum == null) {
            activity.stateContainer.show(ErrorState::class.java, true) { CurriculumIntroduceErrorHandler(value, activity).invoke(it) }
            return
        }
        activity.viewModel.curriculum.value = curriculum
        val binding = activity.binding

        // 头部 (名称、价格、详情、标签) 在 recyclerView; 页签对应的介绍图与大纲在 rcvIntroduce
        activity.introduceItems.clear()
        // The three lists are cleared before refilling, so a second emission rebuilds them instead
        // of appending duplicate items and tabs.
        activity.baseDataItems.clear()
        activity.tabLabels.clear()
        // introduceItems holds one header item, with tab index 0.
        activity.introduceItems.add(CurriculumIntroduceData().apply {
            tabIndex = 0
            data = curriculum
        })
        val introduceImages = curriculum.courseImagesFormat().introduceImgList
        if (!introduceImages.isNullOrEmpty()) {
            // Each tab label records where its section starts in baseDataItems, read before its
            // items are added; with 3 introduce images, the outline tab starts at position 3.
            activity.tabLabels.add(DetailIntroduceTabLabel("课程介绍", activity.baseDataItems.size))
            introduceImages.forEach { url ->
                activity.baseDataItems.add(CurriculumHighlightsData().apply {
                    // Each item stores the index of the label just added, which ties it back to
                    // its tab.
                    tabIndex = activity.tabLabels.size - 1
                    imageUrl = url
                })
            }
        }
        val lessonNames = curriculum.growCurriculumLessonNames
        if (!lessonNames.isNullOrEmpty()) {
            // With no introduce images, the outline becomes tab 0 and starts at position 0.
            activity.tabLabels.add(DetailIntroduceTabLabel("课程大纲", activity.baseDataItems.size))
            lessonNames.forEachIndexed { index, name ->
                activity.baseDataItems.add(CurriculumOutlineData().apply {
                    tabIndex = activity.tabLabels.size - 1
                    // Lesson numbers are 1-based.
                    lessonIndex = index + 1
                    lessonName = name
                })
            }
        }
        // The header list's existing adapter is only refreshed, while rcvIntroduce gets a new
        // adapter built over baseDataItems.
        binding.recyclerView.adapter?.notifyDataSetChanged()
        binding.rcvIntroduce.adapter = CurriculumIntroduceDetailAdapter(activity.baseDataItems)

        binding.tabLayout.removeAllTabs()
        // Old tabs and listeners are removed first, so a repeated emission does not stack them.
        binding.tabLayout.clearOnTabSelectedListeners()
        activity.tabLabels.forEach { label ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(label.title))
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // While activity.scrollSuppressed is true, a tab selection is not forwarded to
                // onIntroduceTabSelected.
                if (!activity.scrollSuppressed) activity.onIntroduceTabSelected(tab)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Clearing first leaves exactly one CurriculumIntroduceTabScrollListener on rcvIntroduce.
        binding.rcvIntroduce.clearOnScrollListeners()
        binding.rcvIntroduce.addOnScrollListener(CurriculumIntroduceTabScrollListener(activity, binding))

        activity.updateActionButtons(curriculum)
        // Each button handler gets the newly loaded course and a 500 ms interval.
        binding.tvGoToLearn.setOnClickListener(CurriculumIntroduceClickListener3(binding.tvGoToLearn, 500L, activity, curriculum))
        binding.tvTryToLearn.setOnClickListener(CurriculumIntroduceTrialClick(binding.tvTryToLearn, 500L, activity, curriculum))
        binding.tvApply.setOnClickListener(CurriculumIntroducePayClick(binding.tvApply, 500L, activity, curriculum))

        activity.stateContainer.show(ContentState::class.java, true, AutoStateInitializer)

        // Recommended camps are requested only on this success path, after the content state is
        // shown.
        liveData<BaseResponse<List<com.welvenex.growup.data.Studies>>> {
            FetchCurriculumRecommendCampList(activity.viewModel, goodsId).fetch(this)
        }.observe(activity, CurriculumIntroduceDataObserver(activity))
    }
}
