/*
 * A click listener that calls the supplied one-argument function with the fixed value 30, the type
 * ExpandDataObserver gives the recommended-curriculum header, then records the click for
 * analytics. A null function is skipped.
 */
package app.expand;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;

public final class CurriculumMenuClickListener implements View.OnClickListener {
    public final Function1 listener;

    public CurriculumMenuClickListener(final Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        if (listener != null) {
            listener.invoke(30);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
