/*
 * Finishes the curriculum introduction activity when its back view is clicked. It then passes the
 * view to the Sensors auto-track helper, so the click is recorded after the screen has begun
 * closing.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 返回按钮监听
 */
public final class CurriculumIntroduceBackListener implements View.OnClickListener {

    public final CurriculumIntroduceActivity activity;

    public CurriculumIntroduceBackListener(CurriculumIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
