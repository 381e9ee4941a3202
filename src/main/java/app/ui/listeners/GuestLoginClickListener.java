/*
 * Handles the guest-mode button on the login screen. It records and logs a sign-in click analytics
 * event with a fixed button name, then leaves the screen. If more than one activity is alive it
 * only finishes. Otherwise it needs the logo's selected state before it starts the main screen and
 * finishes. Checked exceptions are rethrown unchecked through sneakyThrow.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.welvenex.growup.R;
import com.welvenex.growup.databinding.ActivityLoginBinding;
import com.welvenex.growup.ui.activity.LoginActivity;
import com.welvenex.growup.ui.activity.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import app.tracking.EventKey;
import app.tracking.EventName;
import app.common.ToastUtils;
import app.core.AppLifecycleCallbacks;
import com.orhanobut.logger.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class GuestLoginClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public GuestLoginClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        // JSONObject.put declares JSONException; it is rethrown unchecked
        try {
            LoginActivity loginActivity = this.activity;
            Intrinsics.checkNotNullParameter(loginActivity, "this$0");
            JSONObject jSONObject = new JSONObject();
            // EventKey and EventName are enums, and their constant names become the analytics
            // property key and the event name.
            jSONObject.put(EventKey.button_name.name(), "\u6e38\u5ba2\u6a21\u5f0f");
            String eventName = EventName.App_signinclick.name();
            try {
                // keeps the JSONException handler valid, track itself does not declare it
                if (false) {
                    throw (JSONException) null;
                }
                SensorsDataAPI.sharedInstance().track(eventName, jSONObject);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            Logger.t("\u57cb\u70b9").d(Intrinsics.stringPlus("\u6e38\u5ba2\u6a21\u5f0f_\u70b9\u51fb ---", jSONObject));
            // activityCount comes from the app-wide lifecycle callbacks. A value above 1 means
            // another activity is open, so this branch skips the logo check and simply closes the
            // login screen.
            if (AppLifecycleCallbacks.activityCount > 1) {
                loginActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } else {
                ActivityLoginBinding activityLoginBinding = loginActivity.binding;
                if (activityLoginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The logo view's selected flag gates entry. When it is not selected, a hint toast
                // appears and the login screen stays open.
                if (!activityLoginBinding.logo.isSelected()) {
                    String string = loginActivity.getString(R.string.hint_agreement_tip);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.hint_agreement_tip)");
                    ToastUtils.showToast(string);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    Intrinsics.checkNotNullParameter(loginActivity, "context");
                    Intent intent = new Intent(loginActivity, MainActivity.class);
                    // The tab-index extra is put with a null value, so MainActivity gets the key
                    // with nothing in it.
                    intent.putExtra("intent_tab_index", (Serializable) null);
                    loginActivity.startActivity(intent);
                    // Finishing after the start removes the login screen, so back does not return
                    // to it.
                    loginActivity.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast is to a generic type that is erased at run time, so a checked exception escapes
     * without being declared or wrapped. The return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
