/*
 * Click listener for a recommended picture book on the learning report screen. It disables the
 * view and passes the book to the adapter's item click callback, if one is set. It re-enables the
 * view 500 ms later and reports the click to SensorsData auto tracking.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.ui.activity.PictureBooksLearningReportActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecommendBookClickListener implements View.OnClickListener {
    public final View view;
    public final PictureBooksLearningReportActivity.RecommendPictureBooksAdapter adapter;
    public final PictureBooks pictureBooks;

    public RecommendBookClickListener(View view, long clickInterval, PictureBooksLearningReportActivity.RecommendPictureBooksAdapter adapter, PictureBooks pictureBooks) {
        this.view = view;
        this.adapter = adapter;
        this.pictureBooks = pictureBooks;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        // Because the view is disabled before the callback runs, taps within the next 500 ms are
        // ignored.
        view.setClickable(false);
        // The callback is read at click time; with none set, only the debounce and the tracking
        // run.
        Function1<PictureBooks, Unit> onItemClickListener = adapter.getOnItemClickListener();
        if (null != onItemClickListener) {
            onItemClickListener.invoke(pictureBooks);
        }
        view.postDelayed(new Runnable() {
            public final void run() {
                view.setClickable(true);
            }
        }, 500L);
        // auto track
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
