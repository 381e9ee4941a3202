/*
 * Click handler for an item in the learning report's recommended curriculum list. It passes the
 * bound curriculum to the adapter's item click callback and makes the view unclickable for 500 ms
 * to absorb repeated taps.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.ui.activity.CurriculumLearningReportActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecommendCurriculumClickListener implements View.OnClickListener {

    public final View view;
    public final CurriculumLearningReportActivity.RecommendCurriculumAdapter adapter;
    public final Curriculum curriculum;

    public RecommendCurriculumClickListener(View view, long clickInterval, CurriculumLearningReportActivity.RecommendCurriculumAdapter adapter, Curriculum curriculum) {
        this.view = view;
        this.adapter = adapter;
        this.curriculum = curriculum;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        // Disabling before the callback runs keeps a quick second tap from invoking it again while
        // the first is handled.
        view.setClickable(false);
        Function1<? super Curriculum, Unit> onItemClickListener = adapter.onItemClickListener;

        // A null callback skips the call, but the view is still disabled and re-enabled.
        if (null != onItemClickListener) {
            onItemClickListener.invoke(curriculum);
        }

        // The runnable targets the view field rather than v, so the 500 ms lock applies to the
        // view given at construction.
        view.postDelayed(new Runnable() {
            public final void run() {
                view.setClickable(true);
            }
        }, 500L);

        // auto track
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
