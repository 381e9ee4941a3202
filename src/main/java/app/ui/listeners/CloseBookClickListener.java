/*
 * Click handler that closes the picture-book detail screen by finishing its activity, then reports
 * the click to the SensorsData auto-tracking helper.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.welvenex.growup.ui.activity.PictureBooksDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CloseBookClickListener implements View.OnClickListener {

    public final PictureBooksDetailActivity activity;

    public CloseBookClickListener(PictureBooksDetailActivity pictureBooksDetailActivity) {
        this.activity = pictureBooksDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity pictureBooksDetailActivity = this.activity;
        int flag = PictureBooksDetailActivity.FLAG_NONE;
        Intrinsics.checkNotNullParameter(pictureBooksDetailActivity, "this$0");
        // finish() only schedules the close, so the tracking call on the next line still runs for
        // this click.
        pictureBooksDetailActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
