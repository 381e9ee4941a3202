package app.ui.listeners

import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import app.common.ToastUtils
import app.viewmodel.fetch.FetchCurriculumRecommendCampList
import com.google.android.material.tabs.TabLayout
import com.welvenex.growup.R
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.Curriculum
import com.welvenex.growup.data.CurriculumIntroduceData
import com.welvenex.growup.data.CurriculumOutlineData
import com.welvenex.growup.data.DetailIntroduceTabLabel
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivityInitTabClosure1x3
import com.welvenex.growup.widget.statepage.AutoStateInitializer
import com.welvenex.growup.widget.statepage.state.ContentState
import com.welvenex.growup.widget.statepage.state.ErrorState

/**
 * 课程介绍数据: 填充介绍/大纲列表和页签, 设置底部按钮, 再取推荐营地
 */
class CurriculumIntroduceObserver(
    private val activity: CurriculumIntroduceActivity,
    private val goodsId: String
) : Observer<BaseResponse<Curriculum>> {
    override fun onChanged(value: BaseResponse<Curriculum>) {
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

        activity.introduceItems.clear()
        activity.tabLabels.clear()
        activity.tabLabels.add(DetailIntroduceTabLabel("课程介绍", 0))
        activity.introduceItems.add(CurriculumIntroduceData().apply {
            tabIndex = 0
            data = curriculum
        })
        val lessonNames = curriculum.growCurriculumLessonNames
        if (!lessonNames.isNullOrEmpty()) {
            activity.tabLabels.add(DetailIntroduceTabLabel("课程大纲", activity.introduceItems.size))
            lessonNames.forEachIndexed { index, name ->
                activity.introduceItems.add(CurriculumOutlineData().apply {
                    tabIndex = activity.tabLabels.size - 1
                    lessonIndex = index + 1
                    lessonName = name
                })
            }
        }
        binding.recyclerView.adapter?.notifyDataSetChanged()

        binding.tabLayout.removeAllTabs()
        binding.tabLayout.clearOnTabSelectedListeners()
        activity.tabLabels.forEach { label ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(label.title))
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (!activity.scrollSuppressed) activity.onIntroduceTabSelected(tab)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(CurriculumIntroduceActivityInitTabClosure1x3(activity, binding))

        activity.updateActionButtons(curriculum)
        binding.tvGoToLearn.setOnClickListener(CurriculumIntroduceClickListener3(binding.tvGoToLearn, 500L, activity, curriculum))
        binding.tvTryToLearn.setOnClickListener(CurriculumIntroduceTrialClick(binding.tvTryToLearn, 500L, activity, curriculum))
        binding.tvApply.setOnClickListener(CurriculumIntroducePayClick(binding.tvApply, 500L, activity, curriculum))

        activity.stateContainer.show(ContentState::class.java, true, AutoStateInitializer)

        liveData<BaseResponse<List<com.welvenex.growup.data.Studies>>> {
            FetchCurriculumRecommendCampList(activity.viewModel, goodsId).fetch(this)
        }.observe(activity, CurriculumIntroduceDataObserver(activity))
    }
}
