/*
 * Click handler for one row of the lesson list. It reads the lesson bound to the row's data
 * binding and passes the holder's layout position, together with that lesson, to an optional
 * two-argument callback.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.data.CurriculumLessonVo;
import com.welvenex.growup.databinding.ItemCurriculumDetailLessonBinding;
import com.welvenex.growup.ui.activity.CurriculumDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function2;

public final class LessonItemClick implements View.OnClickListener {
    public final Function2 onItemClick;
    public final ItemCurriculumDetailLessonBinding binding;
    public final CurriculumDetailActivity.LessonAdapter.LessonViewHolder holder;

    @Override
    public final void onClick(View view) {
        CurriculumLessonVo lesson = this.binding.getLesson();
        // A row with no bound lesson, or a null callback, does nothing beyond the analytics
        // tracking.
        if (lesson != null) {
            Function2 function = this.onItemClick;
            if (function != null) {
                // The position is read at click time, so it reflects the row's current place
                // rather than its place when the listener was built.
                function.invoke(Integer.valueOf(this.holder.getLayoutPosition()), lesson);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public LessonItemClick(ItemCurriculumDetailLessonBinding itemCurriculumDetailLessonBinding, Function2 function, CurriculumDetailActivity.LessonAdapter.LessonViewHolder lessonViewHolder) {
        this.binding = itemCurriculumDetailLessonBinding;
        this.onItemClick = function;
        this.holder = lessonViewHolder;
    }
}
