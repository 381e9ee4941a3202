/*
 * Handles a click on one curriculum list item by reading the Curriculum currently set on the
 * item's binding and passing it to an optional one-argument callback, then reporting the click to
 * the analytics tracker.
 */
package app.curriculum.ui;

import android.view.View;

import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.databinding.ItemCurriculumBinding;
import com.welvenex.growup.ui.curriculum.CurriculumAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CurriculumItemClickListener implements View.OnClickListener {
    public final ItemCurriculumBinding binding;
    public final Function1 onItemClickListener;

    public CurriculumItemClickListener(ItemCurriculumBinding itemCurriculumBinding, Function1 function1) {
        this.binding = itemCurriculumBinding;
        this.onItemClickListener = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemCurriculumBinding binding = this.binding;
        Function1 listener = this.onItemClickListener;
        int code = CurriculumAdapter.CurriculumViewHolder.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // The curriculum comes from the binding at click time, not at construction, so rebinding
        // the item changes what a later click reports; a null curriculum or callback skips the
        // call but still tracks.
        Curriculum curriculum = binding.mCurriculum;
        if (curriculum != null && listener != null) {
            listener.invoke(curriculum);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
