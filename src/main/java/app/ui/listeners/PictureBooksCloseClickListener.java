/*
 * Closes PictureBooksActivity when its close control is clicked, then reports the click to the
 * Sensors auto-track helper.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.PictureBooksActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PictureBooksCloseClickListener implements View.OnClickListener {
    public final PictureBooksActivity activity;

    public PictureBooksCloseClickListener(PictureBooksActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        PictureBooksActivity this$0 = this.activity;
        int i = PictureBooksActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The activity finishes before the click is reported. No other state is changed.
        this$0.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
