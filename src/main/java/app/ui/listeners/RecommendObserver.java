/*
 * Shows recommended courses on the learning report once their response arrives. A user-tip
 * response is logged under the RESPONSE_CODE_USER_TIP tag, with the server message or a fixed
 * fallback, and processing continues. When the data is a non-empty list, a
 * RecommendCurriculumAdapter is built over it and given a RecommendCourseAction click handler. The
 * adapter is set on lessonList and the recommend group is made visible. Otherwise the group stays
 * as it was.
 */
package app.ui.listeners;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.databinding.ActivityCurriculumLearningReportBinding;
import com.welvenex.growup.ui.activity.CurriculumLearningReportActivity;

import java.util.List;

import app.common.AppUtilsKt;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Printer;

public final class RecommendObserver implements Observer<BaseResponse> {
    public final CurriculumLearningReportActivity activity;

    @Override
    public final void onChanged(BaseResponse baseResponse) {
        int defaultValue = CurriculumLearningReportActivity.DEFAULT_VALUE;
        if (baseResponse.isUserTip()) {
            Printer printer = Logger.t("RESPONSE_CODE_USER_TIP");
            String message = baseResponse.getMessage();
            printer.d(message == null ? "获取推荐失败" : message);
        }
        // The data is cast to a raw List without a check, so a payload that is not a list would
        // throw ClassCastException here.
        List data = (List) baseResponse.getData();
        if (data != null && AppUtilsKt.isNotEmptyCollection(data)) {
            ActivityCurriculumLearningReportBinding binding = this.activity.binding;
            RecyclerView recyclerView = binding.lessonList;
            CurriculumLearningReportActivity.RecommendCurriculumAdapter recommendCurriculumAdapter = new CurriculumLearningReportActivity.RecommendCurriculumAdapter((List) baseResponse.getData());
            recommendCurriculumAdapter.onItemClickListener = new RecommendCourseAction(this.activity);
            recyclerView.setAdapter(recommendCurriculumAdapter);
            ActivityCurriculumLearningReportBinding binding2 = this.activity.binding;
            Group group = binding2.groupRecommend;
            // 0 is View.VISIBLE.
            group.setVisibility(0);
        }
    }

    public RecommendObserver(CurriculumLearningReportActivity curriculumLearningReportActivity) {
        this.activity = curriculumLearningReportActivity;
    }
}
