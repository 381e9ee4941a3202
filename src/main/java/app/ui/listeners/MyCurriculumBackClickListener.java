/*
 * Closes the user's curriculum list screen when its back control is clicked, then passes the
 * clicked view to the analytics SDK's auto-tracking helper.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.MyCurriculumActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MyCurriculumBackClickListener implements View.OnClickListener {
    public final MyCurriculumActivity $this_apply;

    public MyCurriculumBackClickListener(MyCurriculumActivity myCurriculumActivity) {
        this.$this_apply = myCurriculumActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyCurriculumActivity myCurriculumActivity = this.$this_apply;
        int i = MyCurriculumActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(myCurriculumActivity, "this$0");
        // finish() comes before tracking, so the click is still reported while the activity is
        // closing.
        myCurriculumActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
