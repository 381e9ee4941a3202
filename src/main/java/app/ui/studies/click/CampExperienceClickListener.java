/*
 * Click handler for a camp-experience row. It passes the row's string data to an optional callback
 * and then records the click.
 */
package app.ui.studies.click;

import android.view.View;

import com.welvenex.growup.ui.studies.CampExperienceViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CampExperienceClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final String data;

    public CampExperienceClickListener(Function1 function1, String str) {
        this.callback = function1;
        this.data = str;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.callback;
        String str = this.data;
        int i = CampExperienceViewHolder.viewType;
        // A null data string throws NullPointerException here, before the callback runs and before
        // the click is tracked.
        Intrinsics.checkNotNullParameter(str, "$data");
        // When no callback is set, the click is only tracked.
        if (function1 != null) {
            function1.invoke(str);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
