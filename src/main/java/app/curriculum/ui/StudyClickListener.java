/*
 * Handles a click on a recommended study camp. It disables the view, forwards the bound Studies
 * item to the view holder's onItemClick if one is set, posts a ReenableClickRunnable to restore
 * clickability, and reports the click to analytics. Each listener is tied to one view and one
 * Studies item.
 */
package app.curriculum.ui;

import android.view.View;

import com.welvenex.growup.data.Studies;
import com.welvenex.growup.ui.curriculum.CurriculumIntroduceRecommendCampViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StudyClickListener implements View.OnClickListener {
    public final CurriculumIntroduceRecommendCampViewHolder.RecommendCampViewHolder holder;
    public final Studies studies;
    public final View view;

    public StudyClickListener(View view, long j, CurriculumIntroduceRecommendCampViewHolder.RecommendCampViewHolder recommendCampViewHolder, Studies studies) {
        this.view = view;
        this.holder = recommendCampViewHolder;
        this.studies = studies;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View it) {
        // blocks repeated clicks until re-enabled 500 ms later
        this.view.setClickable(false);
        // onItemClick is read from the holder at click time; if it is null, the click only
        // disables and later re-enables the view.
        Function1<Studies, Unit> function1 = this.holder.onItemClick;
        if (function1 != null) {
            function1.invoke(this.studies);
        }
        // Re-enabling is posted only after the callback returns, so a callback that throws leaves
        // the view unclickable.
        this.view.postDelayed(new ReenableClickRunnable(this.view), 500L);
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
