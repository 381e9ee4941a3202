/*
 * Handles the profile page's settings button. It opens SettingActivity, sends a personalpage_click
 * analytics event carrying the button name, logs the event under the tracking tag, and reports the
 * view click. Any throwable from these steps is rethrown unchanged, even a checked one.
 */
package app.my.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welvenex.growup.ui.activity.SettingActivity;
import com.welvenex.growup.ui.my.MyFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.tracking.EventKey;
import app.tracking.EventName;
import app.log.Logger;
import app.utils.JsonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public SettingClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        try {
            MyFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Context activity = fragment.getActivity();
            // Without an attached activity, nothing is opened or tracked except the final
            // view-click report.
            if (activity != null) {
                Intent intent = new Intent(activity, SettingActivity.class);
                activity.startActivity(intent);
                Intrinsics.checkNotNullParameter("设置", "buttonName");
                JSONObject properties = new JSONObject();
                // The button_name property holds the fixed label "设置".
                properties.put(EventKey.button_name.name(), "设置");
                // The string returned by JsonUtils.eventNameOf is the event name passed to track
                // below.
                String eventName = JsonUtils.eventNameOf(EventName.personalpage_click, "eventName", properties, "properties");
                try {
                    // track declares no checked exception; this keeps the JSONException handler valid
                    if (false) {
                        throw (JSONException) null;
                    }
                    // A JSONException from this block is printed rather than propagated, so the
                    // log line below still runs.
                    SensorsDataAPI.sharedInstance().track(eventName, properties);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                String stringPlus = Intrinsics.stringPlus("个人中心_点击 ---", properties);
                Logger.tag("埋点").log(stringPlus);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        } catch (Throwable thrown) {
            // rethrow lets a checked throwable leave onClick, which declares none, while keeping
            // its original type.
            throw rethrow(thrown);
        }
    }

    // passes a checked exception on without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler accepts the throw,
        // and the cast is erased at runtime.
        throw (T) thrown;
    }
}
