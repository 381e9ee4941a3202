/*
 * Shows recommended picture books on the learning report. A user-tip response is only logged at
 * level 3 under RESPONSE_CODE_USER_TIP with the message or a fixed fallback. Any other response
 * with a non-empty list gets a new RecommendPictureBooksAdapter on pageList. Its item clicks go to
 * PictureBooksStudyReportClickHandler, and the recommendation group is made visible. With a null
 * or empty list the group keeps whatever visibility it had.
 */
package app.ui.listeners;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.databinding.ActivityPictureBooksLearningReportBinding;
import com.welvenex.growup.ui.activity.PictureBooksLearningReportActivity;

import java.util.List;

import app.common.AppUtilsKt;
import app.log.Logger;

public final class RecommendationObserver implements Observer {
    public final PictureBooksLearningReportActivity activity;

    public RecommendationObserver(PictureBooksLearningReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BaseResponse response = (BaseResponse) o;
        if (response.isUserTip()) {
            String message = response.getMessage();
            Logger.tag("RESPONSE_CODE_USER_TIP").log(3, null, message == null ? "获取推荐失败" : message);
        } else {
            // 有推荐绘本时才显示推荐区域
            List data = (List) response.getData();
            boolean hasData = data != null && AppUtilsKt.isNotEmptyCollection(data);
            if (hasData) {
                ActivityPictureBooksLearningReportBinding binding = activity.binding;
                RecyclerView pageList = binding.pageList;
                PictureBooksLearningReportActivity.RecommendPictureBooksAdapter adapter =
                        new PictureBooksLearningReportActivity.RecommendPictureBooksAdapter((List) response.getData());
                // A new click handler is built for each response and is tied to this activity.
                adapter.setOnItemClickListener(new PictureBooksStudyReportClickHandler(activity));
                pageList.setAdapter(adapter);
                // Visibility is set only after the adapter is attached, so the group never appears
                // without its list.
                Group groupRecommend = activity.binding.groupRecommend;
                groupRecommend.setVisibility(View.VISIBLE);
            }
        }
    }
}
