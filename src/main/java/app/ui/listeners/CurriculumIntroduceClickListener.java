/*
 * Handles a click on the curriculum introduction screen by handing the same view to a share-dialog
 * listener built for this activity, then reports the click to the Sensors Data auto-tracking
 * helper.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.databinding.ActivityCurriculumIntroduceBinding;
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 点击事件监听
 */
public final class  CurriculumIntroduceClickListener implements View.OnClickListener {
    public final CurriculumIntroduceActivity activity;

    public CurriculumIntroduceClickListener(CurriculumIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CurriculumIntroduceActivity activity = this.activity;
        ActivityCurriculumIntroduceBinding binding = activity.binding;
        // A fresh share listener is built on each click, so it works with the activity held here.
        new ShareDialogClickListener(activity).onClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
