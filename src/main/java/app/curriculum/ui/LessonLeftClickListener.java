/*
 * Handles a click on a left-hand lesson row of the learn-lesson list by reading the lesson bound
 * to the row and passing it, with the holder's current layout position, to an optional
 * two-argument callback, then reporting the click to the analytics tracker. The right-hand
 * listener does the same with its own binding and holder types.
 */
package app.curriculum.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.CurriculumLessonVo;
import com.welvenex.growup.databinding.ItemCurriculumLearnLessonLeftBinding;
import com.welvenex.growup.ui.curriculum.CurriculumLearnLessonAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LessonLeftClickListener implements View.OnClickListener {

    public final ItemCurriculumLearnLessonLeftBinding binding;

    public final Function2 listener;

    public final CurriculumLearnLessonAdapter.LessonLeftViewHolder viewHolder;

    public LessonLeftClickListener(ItemCurriculumLearnLessonLeftBinding binding, Function2 listener, CurriculumLearnLessonAdapter.LessonLeftViewHolder viewHolder) {
        this.binding = binding;
        this.listener = listener;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemCurriculumLearnLessonLeftBinding binding = this.binding;
        Function2 listener = this.listener;
        RecyclerView.ViewHolder holder = this.viewHolder;
        int code = CurriculumLearnLessonAdapter.LessonLeftViewHolder.defaultCode;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // A null binding or holder throws here; a missing lesson or callback below only skips the
        // call.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        CurriculumLessonVo lesson = binding.mLesson;
        if (lesson != null && listener != null) {
            // The position is read at click time, so it reflects the row's place in the latest
            // layout rather than where it was when the listener was made; for example, the third
            // item reports 2.
            listener.invoke(holder.getLayoutPosition(), lesson);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
