/*
 * Closes the account-linking screen when its back control is clicked, then hands the clicked view
 * to the analytics SDK's auto-tracking helper.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.AssociatedWechatActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AssociatedWechatBackClickListener implements View.OnClickListener {
    public final AssociatedWechatActivity $this_apply;

    public AssociatedWechatBackClickListener(AssociatedWechatActivity associatedWechatActivity) {
        this.$this_apply = associatedWechatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AssociatedWechatActivity associatedWechatActivity = this.$this_apply;
        int i = AssociatedWechatActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(associatedWechatActivity, "this$0");
        // Finishing comes before the tracking call, so the click is still reported while the
        // activity is on its way out; trackViewOnClick only needs the view, not the activity.
        associatedWechatActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
