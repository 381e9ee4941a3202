/*
 * Click handler for an online-curriculum row. It passes its StudiesCurriculum to an optional
 * callback and then records the click for analytics.
 */
package app.ui.studies.click;

import android.view.View;

import com.welvenex.growup.data.StudiesCurriculum;
import com.welvenex.growup.ui.studies.OnlineCurriculumViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OnlineCurriculumClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final StudiesCurriculum data;

    public OnlineCurriculumClickListener(Function1 function1, StudiesCurriculum studiesCurriculum) {
        this.callback = function1;
        this.data = studiesCurriculum;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.callback;
        StudiesCurriculum studiesCurriculum = this.data;
        int i = OnlineCurriculumViewHolder.viewType;
        // A null curriculum throws NullPointerException here, so neither the callback nor the
        // tracking runs for that click.
        Intrinsics.checkNotNullParameter(studiesCurriculum, "$data");
        // Without a callback, the click is only tracked; the data is never delivered anywhere
        // else.
        if (function1 != null) {
            function1.invoke(studiesCurriculum);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
