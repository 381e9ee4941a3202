/*
 * Debounced click handler for a hot-city entry. It locks the stored view, sends the entry's
 * DictionaryData to the adapter's onItemClick, and unlocks the view 500 ms later through
 * HotCityClickableResetRunnable.
 */
package app.ui.studies.click;

import android.view.View;

import com.welvenex.growup.data.DictionaryData;
import com.welvenex.growup.ui.studies.HotCityAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.jvm.functions.Function1;

public final class HotCityClickListener implements View.OnClickListener {
    public final HotCityAdapter adapter;
    public final DictionaryData data;
    public final View view;

    public HotCityClickListener(View view, long j, HotCityAdapter hotCityAdapter, DictionaryData dictionaryData) {
        this.view = view;
        this.adapter = hotCityAdapter;
        this.data = dictionaryData;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        this.view.setClickable(false);
        // onItemClick is read on each click, so the adapter's current callback is used; when it is
        // null, only the lock, the reset and the tracking happen.
        Function1 function1 = this.adapter.onItemClick;
        if (function1 != null) {
            function1.invoke(this.data);
        }
        View view2 = this.view;
        // The reset is posted whether or not a callback ran, so the lock is lifted even when there
        // is nothing to deliver.
        view2.postDelayed(new HotCityClickableResetRunnable(view2), 500);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
