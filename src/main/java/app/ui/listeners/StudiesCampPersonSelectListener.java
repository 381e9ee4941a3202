/*
 * Click handler for selecting a camp person row. It passes the row's layout position at click time
 * to an optional callback, then logs the click to analytics auto-tracking.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.StudiesPayActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StudiesCampPersonSelectListener implements View.OnClickListener {

    public final Function1<Integer, Unit> _callback;
    public final StudiesPayActivity.StudiesAddCampPeopleAdapter.StudiesCampAddPeopleViewHolder viewHolder;

    public StudiesCampPersonSelectListener(Function1<Integer, Unit> _callback, StudiesPayActivity.StudiesAddCampPeopleAdapter.StudiesCampAddPeopleViewHolder viewHolder) {
        this._callback = _callback;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        if (_callback != null) {
            // A null callback skips the call, but the click is still tracked; the position is read
            // at click time, so rows moved since binding report their new index.
            _callback.invoke(viewHolder.getLayoutPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
