/*
 * Handles the skip button on AddChildActivity. It hides the keyboard, sends an
 * add-child-information click event with button_name set to the skip label, logs that event, then
 * finishes the activity.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.welvenex.growup.ui.activity.AddChildActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.common.ToastUtils;
import app.tracking.EventKey;
import app.tracking.EventName;
import app.utils.JsonUtils;
import app.log.Logger;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AddChildActivity 中跳过按钮的点击回调
 */
public final class SkipAddChildClickListener implements View.OnClickListener{
    public final AddChildActivity activity;

    public SkipAddChildClickListener(AddChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            Activity activity = this.activity;
            int defaultValue = AddChildActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // The keyboard is hidden while the activity is still open, before finish runs below.
            ToastUtils.hideKeyboard(activity);
            JSONObject properties = new JSONObject();
            properties.put(EventKey.button_name.name(), "跳过");

            // The same properties object resolves the event name and is then tracked and logged,
            // so all three use identical contents.
            String eventName = JsonUtils.eventNameOf(EventName.App_addchildinformationclick, "eventName", properties, "properties");
            SensorsDataAPI.sharedInstance().track(eventName, properties);
            Logger.tag("埋点").print(Intrinsics.stringPlus("添加孩子信息跳过_点击 ---", properties));

            // finish comes after tracking, so a JSONException from put leaves the activity open
            // and skips auto-tracking.
            activity.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (JSONException e) {
            // throwUnchecked never returns; the throw keyword only lets the catch block end
            // without a value.
            throw throwUnchecked(e);
        }
    }

    // JSONObject.put 的受检异常原样向上抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The cast to T has no runtime effect, so the JSONException escapes onClick unwrapped.
        throw (T) thrown;
    }
}
