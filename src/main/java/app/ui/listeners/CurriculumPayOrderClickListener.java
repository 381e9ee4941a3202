/*
 * Handles a tap on the course payment order button. It sends an analytics event with the course
 * name, a course type chosen by the activity's isChildCurriculum flag and a fixed button name, and
 * logs the same parameters. It then checks the agreement box. If the box is unticked, a toast asks
 * the user to tick it. Otherwise it starts WeChat payment with the activity's cached pay info, or
 * calls fetchPayInfo when none is cached.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.data.CurriculumPayInfo;
import com.welvenex.growup.data.WeChatPayInfo;
import com.welvenex.growup.databinding.ActivityCurriculumPayBinding;
import com.welvenex.growup.ui.activity.CurriculumPayActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.ToastUtils;
import app.tracking.EventKey;
import app.tracking.EventName;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.welvenex.growup.R;

public final class CurriculumPayOrderClickListener implements View.OnClickListener {

    public final CurriculumPayActivity activity;

    /**
     * Only its agreeView is read here; the course info comes from the activity's own binding
     * instead.
     */
    public final ActivityCurriculumPayBinding binding;

    public CurriculumPayOrderClickListener(CurriculumPayActivity activity, ActivityCurriculumPayBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        try {
            ActivityCurriculumPayBinding activityBinding = activity.binding;
            // Stays null unless payment is launched, and that decides whether fetchPayInfo runs.
            Unit payResult = null;
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CurriculumPayInfo payInfo = activityBinding.payInfo;
            // Null when the binding has no pay info; JSONObject.put with a null value removes the
            // key, so the event then has no course_name.
            String courseName = payInfo == null ? null : payInfo.getName();
            String courseType;
            // Picks one of two fixed course-type labels from the activity flag.
            if (activity.isChildCurriculum) {
                courseType = "\u5b69\u5b50\u8bfe\u7a0b";
            } else {
                courseType = "\u5bb6\u957f\u8bfe\u7a0b";
            }
            JSONObject paramJson = new JSONObject();
            paramJson.put(EventKey.course_name.name(), courseName);
            paramJson.put(EventKey.course_type.name(), courseType);
            paramJson.put(EventKey.button_name.name(), "\u63d0\u4ea4\u8ba2\u5355");
            String eventName = EventName.TobePaid_click.name();
            try {
                // keeps the JSONException catch valid for the compiler
                if (false) {
                    throw (JSONException) null;
                }
                SensorsDataAPI.sharedInstance().track(eventName, paramJson);
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            com.orhanobut.logger.Logger.t("\u57cb\u70b9").d("\u5f85\u652f\u4ed8\u8ba2\u5355\u9875\u70b9\u51fb ---" + paramJson);
            // The agreement state is read from the view's selected flag, after the event is
            // already sent, so the event is tracked whether or not the box is ticked.
            if (!binding.agreeView.isSelected()) {
                ToastUtils.showToast("\u8bf7\u52fe\u9009" + activity.getString(R.string.curriculum_pay_agreement));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } else {
                WeChatPayInfo weChatPayInfo = activity.weChatPayInfo;
                if (weChatPayInfo != null) {
                    activity.launchWeChatPay(weChatPayInfo);
                    payResult = Unit.INSTANCE;
                }
                // Reached only when weChatPayInfo was null, because payResult is set right after
                // payment is launched.
                if (payResult == null) {
                    activity.fetchPayInfo();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        } catch (Throwable throwable) {
            // A JSONException from the put calls lands here, because the inner catch wraps only
            // the track call.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
