package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.DetailIntroduceTabLabel;
import com.welvenex.growup.data.StudiesCamp;
import com.welvenex.growup.data.StudiesCampExperienceData;
import com.welvenex.growup.data.StudiesCurriculum;
import com.welvenex.growup.data.StudiesDetail;
import com.welvenex.growup.data.StudiesEmptyData;
import com.welvenex.growup.data.StudiesImages;
import com.welvenex.growup.data.StudiesInfoData;
import com.welvenex.growup.data.StudiesOnlineCurriculumData;
import com.welvenex.growup.data.StudiesRecommendData;
import com.welvenex.growup.data.StudiesSchedulingData;
import com.welvenex.growup.databinding.ActivityStudiesDetailBinding;
import com.welvenex.growup.ui.activity.StudiesDetailActivity;
import com.welvenex.growup.ui.activity.StudiesDetailTabScrollListener;
import com.welvenex.growup.ui.studies.StudiesIntroduceDetailAdapter;

import app.common.AppUtilsKt;
import app.common.ToastUtils;
import com.welvenex.growup.widget.statepage.AutoStateInitializer;
import com.welvenex.growup.widget.statepage.state.ContentState;

/**
 * 获取详情数据观察者
 */
public final class StudiesDetailObserver implements Observer{

    public final StudiesDetailActivity activity;

    public StudiesDetailObserver(StudiesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        StudiesDetailActivity activity = this.activity;
        BaseResponse response = (BaseResponse) it;
        // A user tip is shown as a toast, and any other failure is only logged. Both fall back to
        // the generic fetch-failure text when the message is null.
        if (response.isUserTip()) {
            String message = response.getMessage();
            if (message == null) {
                message = activity.getString(R.string.text_fetch_failure);
            }
            ToastUtils.showToast(message);
        } else if (response.isSuccess()) {
            StudiesDetail data = (StudiesDetail) response.getData();
            // A success with null data leaves the page and its state as they were.
            if (data != null) {
                // All three lists are cleared first, so each emission rebuilds them and does not
                // append duplicates.
                activity.infoList.clear();
                activity.introduceList.clear();
                activity.tabLabels.clear();
                ActivityStudiesDetailBinding binding = activity.binding;
                binding.setStudiesDetail(data);
                StudiesInfoData infoData = new StudiesInfoData();
                infoData.setData(data);
                activity.infoList.add(infoData);
                StudiesRecommendData recommendData = new StudiesRecommendData();
                recommendData.setData(data);
                activity.infoList.add(recommendData);
                // The chapter list is refilled in place, so an adapter that is already set only
                // needs a notify.
                RecyclerView.Adapter adapter = binding.chapterList.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                StudiesCamp campGoods = data.getCampGoods();
                if (campGoods != null) {
                    StudiesImages images = campGoods.campImagesFormat();
                    if (images != null) {
                        Iterable<String> imgs = images.getImgs();
                        if (imgs != null) {
                            // Each tab label stores the introduceList position where its section
                            // starts. The camp section is always added first, so it starts at 0.
                            activity.tabLabels.add(new DetailIntroduceTabLabel("\u8425\u5730\u4f53\u9a8c", Integer.valueOf(0)));
                            for (String imageUrl : imgs) {
                                StudiesCampExperienceData experienceData = new StudiesCampExperienceData();
                                // Every row carries the index of the tab just added, which is size
                                // - 1.
                                experienceData.setTabIndex(activity.tabLabels.size() - 1);
                                experienceData.setImageUrl(imageUrl);
                                activity.introduceList.add(experienceData);
                            }
                        }
                    }
                }
                if (AppUtilsKt.isNotEmptyCollection(data.getCurriculumList())) {
                    // This section starts after the camp rows. For example, with 3 camp images the
                    // label gets 3, its spacer sits at 3, and the courses start at 4.
                    activity.tabLabels.add(new DetailIntroduceTabLabel("\u7ebf\u4e0a\u8bfe\u7a0b", Integer.valueOf(activity.introduceList.size())));
                    StudiesEmptyData emptyData = new StudiesEmptyData();
                    emptyData.setTabIndex(activity.tabLabels.size() - 1);
                    emptyData.setSpace(app.common.AppUtils.dpToPx(8));
                    emptyData.setMarginBottom(app.common.AppUtils.dpToPx(12));
                    activity.introduceList.add(emptyData);
                    Iterable<StudiesCurriculum> curriculumList = data.getCurriculumList();
                    if (curriculumList != null) {
                        for (StudiesCurriculum curriculum : curriculumList) {
                            StudiesOnlineCurriculumData curriculumData = new StudiesOnlineCurriculumData();
                            curriculumData.setTabIndex(activity.tabLabels.size() - 1);
                            curriculumData.setCurriculum(curriculum);
                            activity.introduceList.add(curriculumData);
                        }
                    }
                }
                StudiesCamp tripCampGoods = data.getCampGoods();
                // The trip section is added only when the trip image string is not blank. It holds
                // one spacer and one image row, and it starts after all earlier rows.
                if (AppUtilsKt.isNotNullOrBlank(tripCampGoods == null ? null : tripCampGoods.getTripImages())) {
                    activity.tabLabels.add(new DetailIntroduceTabLabel("\u884c\u7a0b\u5b89\u6392", Integer.valueOf(activity.introduceList.size())));
                    StudiesEmptyData emptyData = new StudiesEmptyData();
                    emptyData.setTabIndex(activity.tabLabels.size() - 1);
                    emptyData.setSpace(app.common.AppUtils.dpToPx(8));
                    emptyData.setMarginTop(app.common.AppUtils.dpToPx(12));
                    activity.introduceList.add(emptyData);
                    StudiesSchedulingData schedulingData = new StudiesSchedulingData();
                    schedulingData.setTabIndex(activity.tabLabels.size() - 1);
                    StudiesCamp schedulingCampGoods = data.getCampGoods();
                    schedulingData.setImageUrl(schedulingCampGoods == null ? null : schedulingCampGoods.getTripImages());
                    activity.introduceList.add(schedulingData);
                }
                // Tabs and listeners are reset on every emission so handlers do not stack up.
                binding.tabLayout.removeAllTabs();
                binding.tabLayout.clearOnTabSelectedListeners();
                binding.rcvIntroduce.clearOnScrollListeners();
                if (AppUtilsKt.isNotEmptyCollection(activity.tabLabels)) {
                    ActivityStudiesDetailBinding tabBinding = activity.binding;
                    RecyclerView rcvIntroduce = tabBinding.rcvIntroduce;
                    // A new adapter wraps the refilled introduceList.
                    StudiesIntroduceDetailAdapter introduceAdapter = new StudiesIntroduceDetailAdapter(activity.introduceList);
                    introduceAdapter.itemListener = new StudiesCurriculumClickHandler(activity);
                    rcvIntroduce.setAdapter(introduceAdapter);
                    for (DetailIntroduceTabLabel label : activity.tabLabels) {
                        TabLayout.Tab tab = tabBinding.tabLayout.newTab();
                        tab.setText(label.getTitle());
                        tabBinding.tabLayout.addTab(tab);
                    }
                    // Listeners are attached after the tabs are added, so the automatic selection
                    // of the first tab fires no callback.
                    tabBinding.tabLayout.addOnTabSelectedListener(new StudiesTabListener(activity));
                    tabBinding.rcvIntroduce.addOnScrollListener(new StudiesDetailTabScrollListener(activity, tabBinding));
                }
                View tvConsult = binding.tvConsult;
                // Click handlers are replaced on each emission.
                tvConsult.setOnClickListener(new StudiesConsultClickListener(tvConsult, 500L, activity));
                View tvGoToApply = binding.tvGoToApply;
                tvGoToApply.setOnClickListener(new StudiesPayClickListener(tvGoToApply, 500L, activity));
                // The content state is shown only once the data has been bound.
                activity.getStateManager().show(ContentState.class, true, AutoStateInitializer.INSTANCE);
            }
        } else {
            String message = response.getMessage();
            if (message == null) {
                message = activity.getString(R.string.text_fetch_failure);
            }
            com.orhanobut.logger.Logger.d(message);
        }
    }

}
