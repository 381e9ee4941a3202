/*
 * Handles a click on the add-child entry of the My screen. When the fragment is attached to an
 * activity, a user who is not logged in is sent to the login screen, and a logged-in user goes to
 * the add-child screen. The click is reported to the analytics SDK last, after any navigation, or
 * right away when the fragment has no activity.
 */
package app.my.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welvenex.growup.ui.activity.AddChildActivity;
import com.welvenex.growup.ui.activity.LoginActivity;
import com.welvenex.growup.ui.my.MyFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.core.AppSession;
import app.utils.JsonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AddChildClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public AddChildClickListener(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override
    public final void onClick(View it) {
        MyFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // The login flag is read once, so both branch tests below see the same value.
            boolean loggedIn = AppSession.loggedIn;
            if (!loggedIn) {
                Context context = activity;
                // The login intent comes from a shared helper given the new-task flag and a false
                // intent_is_first_enter; its intent_url extra is then set to null.
                Intent intent = JsonUtils.createIntent(activity, "context", context, LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, "intent_is_first_enter", false);
                String url = null;
                intent.putExtra("intent_url", url);
                activity.startActivity(intent);
            } else if (loggedIn) {
                Context context2 = activity;
                Intent intent2 = new Intent(context2, AddChildActivity.class);
                // Both extras are false because this path starts from a logged-in user on this
                // screen rather than from login.
                intent2.putExtra("is_fetch_user_info", false);
                intent2.putExtra("is_from_login_enter", false);
                activity.startActivity(intent2);
            } else {
                Context context3 = activity;
                Intent intent3 = JsonUtils.createIntent(activity, "context", context3, LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK, "intent_is_first_enter", false);
                String url2 = null;
                intent3.putExtra("intent_url", url2);
                activity.startActivity(intent3);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
