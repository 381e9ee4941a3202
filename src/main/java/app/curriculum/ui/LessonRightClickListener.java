/*
 * Handles a click on a right-hand lesson row by passing the holder's current layout position and
 * the row's bound lesson to an optional two-argument callback, then reporting the click to the
 * analytics tracker. It follows the same steps as the left-hand listener, differing only in the
 * binding and holder types.
 */
package app.curriculum.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.CurriculumLessonVo;
import com.welvenex.growup.databinding.ItemCurriculumLearnLessonRightBinding;
import com.welvenex.growup.ui.curriculum.CurriculumLearnLessonAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LessonRightClickListener implements View.OnClickListener {

    public final ItemCurriculumLearnLessonRightBinding binding;

    public final Function2 listener;

    public final CurriculumLearnLessonAdapter.LessonRightViewHolder viewHolder;

    public LessonRightClickListener(ItemCurriculumLearnLessonRightBinding binding, Function2 listener, CurriculumLearnLessonAdapter.LessonRightViewHolder viewHolder) {
        this.binding = binding;
        this.listener = listener;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemCurriculumLearnLessonRightBinding binding = this.binding;
        Function2 listener = this.listener;
        RecyclerView.ViewHolder holder = this.viewHolder;
        int code = CurriculumLearnLessonAdapter.LessonRightViewHolder.defaultCode;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // The lesson is taken from the binding on each click, so a row rebound to another lesson
        // reports the new one.
        CurriculumLessonVo lesson = binding.mLesson;
        if (lesson != null && listener != null) {
            // Arguments go in the order position, then lesson; with the first item clicked, the
            // callback receives 0 and that item's lesson.
            listener.invoke(holder.getLayoutPosition(), lesson);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
