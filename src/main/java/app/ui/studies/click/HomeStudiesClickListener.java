/*
 * Click handler for a home studies row. It hands the Studies item fixed at construction to an
 * optional callback, then records the click.
 */
package app.ui.studies.click;

import android.view.View;

import com.welvenex.growup.data.Studies;
import com.welvenex.growup.ui.studies.HomeStudiesViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeStudiesClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final Studies item;

    public HomeStudiesClickListener(Function1 function1, Studies studies) {
        this.callback = function1;
        this.item = studies;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.callback;
        Studies studies = this.item;
        int i = HomeStudiesViewHolder.viewType;
        // The item must be non-null; a null item throws here, before the callback runs, so that
        // click is also not tracked.
        Intrinsics.checkNotNullParameter(studies, "$item");
        // With no callback set, only the tracking call below runs.
        if (function1 != null) {
            function1.invoke(studies);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
