/*
 * Click handler for a camp person row. It reports the row's current layout position to an optional
 * callback, then logs the click to analytics.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.StudiesPayActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StudiesCampPersonClickListener implements View.OnClickListener {

    public final Function1<Integer, Unit> callback;
    public final StudiesPayActivity.StudiesAddCampPeopleAdapter.StudiesCampAddPeopleViewHolder viewHolder;

    public StudiesCampPersonClickListener(Function1<Integer, Unit> callback, StudiesPayActivity.StudiesAddCampPeopleAdapter.StudiesCampAddPeopleViewHolder viewHolder) {
        this.callback = callback;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        if (callback != null) {
            // getLayoutPosition is read at click time, so it reflects where the row sits now
            // rather than where it sat when the listener was created.
            callback.invoke(viewHolder.getLayoutPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
