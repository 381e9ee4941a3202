/*
 * Click handler that closes the add-child screen: it hides the soft keyboard, finishes the held
 * activity, then reports the click to the Sensors analytics helper.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.welvenex.growup.ui.activity.AddChildActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.common.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * AddChildActivity 中关闭页面的点击回调
 */
public final class CloseAddChildClickListener implements View.OnClickListener{
    public final AddChildActivity activity;

    public CloseAddChildClickListener(AddChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int defaultValue = AddChildActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The keyboard is hidden before finish, while the activity's window is still active.
        ToastUtils.hideKeyboard(activity);
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
