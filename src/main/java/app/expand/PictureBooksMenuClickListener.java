/*
 * A click listener that calls the supplied one-argument function with the fixed value 20, the type
 * ExpandDataObserver gives the picture-book header, then reports the click to analytics. A null
 * function is skipped.
 */
package app.expand;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;

public final class PictureBooksMenuClickListener implements View.OnClickListener {
    public final Function1 listener;

    public PictureBooksMenuClickListener(final Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        if (listener != null) {
            listener.invoke(20);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
