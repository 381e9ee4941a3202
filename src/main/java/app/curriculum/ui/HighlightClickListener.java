/*
 * Handles a click on one highlight image by passing the string captured at construction to the
 * view holder's optional imageClickListener, then reporting the click to the analytics tracker.
 */
package app.curriculum.ui;

import android.view.View;

import com.welvenex.growup.ui.curriculum.CurriculumHighlightsViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HighlightClickListener implements View.OnClickListener {
    public final CurriculumHighlightsViewHolder holder;
    public final String data;

    public HighlightClickListener(CurriculumHighlightsViewHolder curriculumHighlightsViewHolder, String str) {
        this.holder = curriculumHighlightsViewHolder;
        this.data = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CurriculumHighlightsViewHolder holder = this.holder;
        String data = this.data;
        int code = CurriculumHighlightsViewHolder.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // A null holder or a null captured string throws here, so neither the callback nor
        // tracking runs.
        Intrinsics.checkNotNullParameter(data, "$data");
        // imageClickListener is looked up on the holder at click time, so one set later still
        // applies; if it is null, the click is only tracked.
        Function1<String, Unit> onItemClick = holder.imageClickListener;
        if (onItemClick != null) {
            onItemClick.invoke(data);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
