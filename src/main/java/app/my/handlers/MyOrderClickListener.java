/*
 * Handles a click on the My Orders entry: a logged-out user is sent to the login screen, and a
 * logged-in user to the order list. Only the logged-in path builds a personalpage_click event with
 * the button name, sends it to the analytics SDK and logs it under a tracking tag. The whole body
 * runs inside a catch-all that rethrows any throwable unchanged, and the view click is reported to
 * the SDK last.
 */
package app.my.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welvenex.growup.ui.activity.LoginActivity;
import com.welvenex.growup.ui.activity.MyOrderActivity;
import com.welvenex.growup.ui.my.MyFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppSession;
import app.tracking.EventKey;
import app.tracking.EventName;
import app.log.Logger;
import app.utils.JsonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MyOrderClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public MyOrderClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // JSONObject.put can throw the checked JSONException, which onClick cannot declare;
        // catching Throwable and passing it to rethrow still lets it propagate. A failure there
        // skips the view-click report at the end.
        try {
            MyFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                // The flag is read once so that the nested checks below agree.
                boolean loggedIn = AppSession.loggedIn;
                if (!loggedIn) {
                    Context context = activity;
                    Intent intent = JsonUtils.createIntent(activity, "context", context, LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, "intent_is_first_enter", false);
                    String url = null;
                    intent.putExtra("intent_url", url);
                    activity.startActivity(intent);
                } else {
                    if (loggedIn) {
                        Context context3 = activity;
                        Intent intent2 = new Intent(context3, MyOrderActivity.class);
                        activity.startActivity(intent2);
                    } else {
                        Context context4 = activity;
                        Intent intent4 = JsonUtils.createIntent(activity, "context", context4, LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, "intent_is_first_enter", false);
                        String url2 = null;
                        intent4.putExtra("intent_url", url2);
                        activity.startActivity(intent4);
                    }
                    // The properties are built after the order screen has been started, so a
                    // failure here happens only after navigation.
                    JSONObject properties = JsonUtils.newProperties("我的订单", "buttonName");
                    properties.put(EventKey.button_name.name(), "我的订单");
                    String formatEvent = JsonUtils.eventNameOf(EventName.personalpage_click, "eventName", properties, "properties");
                    try {
                        // track declares no checked exception; this keeps the JSONException handler valid
                        if (false) {
                            throw (JSONException) null;
                        }
                        SensorsDataAPI.sharedInstance().track(formatEvent, properties);
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                    // The log line is the prefix followed by the properties' JSON text.
                    String stringPlus = Intrinsics.stringPlus("个人中心_点击 ---", properties);
                    Logger.tag("埋点").log(stringPlus);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // passes a checked exception on without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics erase the cast, so the original throwable leaves as it is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
