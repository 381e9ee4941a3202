/*
 * Handles a click on a card in the user's curriculum list by passing the holder's current layout
 * position and the card's bound Curriculum to an optional two-argument callback, then reporting
 * the click to the analytics tracker.
 */
package app.curriculum.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.databinding.ItemMyCurriculumBinding;
import com.welvenex.growup.ui.curriculum.MyCurriculumAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MyCurriculumCardClickListener implements View.OnClickListener {

    public final ItemMyCurriculumBinding binding;

    public final Function2 listener;

    public final MyCurriculumAdapter.MyCurriculumViewHolder viewHolder;

    public MyCurriculumCardClickListener(ItemMyCurriculumBinding binding, Function2 listener, MyCurriculumAdapter.MyCurriculumViewHolder viewHolder) {
        this.binding = binding;
        this.listener = listener;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemMyCurriculumBinding binding = this.binding;
        Function2 listener = this.listener;
        RecyclerView.ViewHolder holder = this.viewHolder;
        int code = MyCurriculumAdapter.MyCurriculumViewHolder.defaultCode;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Both the binding and the holder must be non-null, or this throws before anything else
        // happens.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // The curriculum is read from the binding on each click; if it is null or no callback was
        // given, the call is skipped, but the click is still tracked.
        Curriculum curriculum = binding.curriculum;
        if (curriculum != null && listener != null) {
            // getLayoutPosition is evaluated now, so a card at the top of the list reports 0 even
            // if it was elsewhere when the listener was created.
            listener.invoke(holder.getLayoutPosition(), curriculum);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
