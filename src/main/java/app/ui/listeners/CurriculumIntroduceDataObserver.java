/*
 * Handles the response that loads the curriculum introduce page's recommended camps. A user-facing
 * tip becomes a toast. A successful, non-empty data list is wrapped in one
 * CurriculumRecommendCampData, which is appended to the activity's introduce items before the
 * RecyclerView is refreshed.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.CurriculumIntroduceBaseData;
import com.welvenex.growup.data.CurriculumRecommendCampData;
import com.welvenex.growup.databinding.ActivityCurriculumIntroduceBinding;
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.common.AppUtilsKt;
import app.common.ToastUtils;

public final class CurriculumIntroduceDataObserver implements Observer<BaseResponse<?>> {

    public final CurriculumIntroduceActivity activity;

    public CurriculumIntroduceDataObserver(CurriculumIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(BaseResponse<?> response) {
        // A tip takes precedence over success, and a null message falls back to a fixed failure
        // text.
        if (response.isUserTip()) {
            String message = response.getMessage();
            ToastUtils.showToast(message == null ? "获取失败" : message);
        } else if (response.isSuccess() && AppUtilsKt.isNotEmptyCollection((Collection) response.getData())) {
            List<CurriculumIntroduceBaseData> dataList = activity.getIntroduceItems();
            CurriculumRecommendCampData campData = new CurriculumRecommendCampData();
            List list = (List) response.getData();
            campData.setDataList(list == null ? new ArrayList<>() : list);
            // Each successful emission appends another camp item, so two successful emissions
            // produce two camp sections.
            dataList.add(campData);
            ActivityCurriculumIntroduceBinding binding = activity.binding;
            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            // With no adapter attached, the item is still added but nothing is redrawn until an
            // adapter binds the list.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
