/*
 * Observes the curriculum payment-info response. A user tip becomes a toast. Success binds the pay
 * info into the layout and records a to-be-paid page-load analytics event with the course name and
 * a course type, which is one of two fixed labels picked by whether the course is a child course.
 * Other outcomes are ignored without logging. JSONExceptions from building the properties are
 * rethrown unchecked by sneakyThrow.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.CurriculumPayInfo;
import com.welvenex.growup.databinding.ActivityCurriculumPayBinding;
import com.welvenex.growup.ui.activity.CurriculumPayActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.tracking.EventKey;
import app.tracking.EventName;
import app.common.ToastUtils;
import com.orhanobut.logger.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class PayPageLoadObserver implements Observer {

    public final CurriculumPayActivity activity;

    public PayPageLoadObserver(CurriculumPayActivity curriculumPayActivity) {
        this.activity = curriculumPayActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // JSONObject.put declares JSONException; it is rethrown unchecked
        try {
            CurriculumPayActivity curriculumPayActivity = this.activity;
            BaseResponse baseResponse = (BaseResponse) obj;
            int flag = CurriculumPayActivity.PAY_STATUS_NONE;

            Intrinsics.checkNotNullParameter(curriculumPayActivity, "this$0");
            // isUserTip is checked first, so a response flagged as both tip and success only shows
            // a toast and never binds the data.
            if (baseResponse.isUserTip()) {
                String message = baseResponse.getMessage();
                if (message == null) {
                    message = curriculumPayActivity.getString(R.string.text_fetch_failure);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.text_fetch_failure)");
                }
                ToastUtils.showToast(message);
            } else if (baseResponse.isSuccess()) {
                ActivityCurriculumPayBinding activityCurriculumPayBinding = curriculumPayActivity.binding;
                String name = null;
                if (activityCurriculumPayBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The data may be null. setPayInfo receives it as is, and the name below then
                // stays null.
                activityCurriculumPayBinding.setPayInfo((CurriculumPayInfo) baseResponse.getData());
                CurriculumPayInfo curriculumPayInfo = (CurriculumPayInfo) baseResponse.getData();
                if (curriculumPayInfo != null) {
                    name = curriculumPayInfo.getName();
                }
                String str;
                // isChildCurriculum picks one of two fixed labels for the course_type property.
                if (curriculumPayActivity.isChildCurriculum) {
                    str = "\u5b69\u5b50\u8bfe\u7a0b";
                } else {
                    str = "\u5bb6\u957f\u8bfe\u7a0b";
                }
                JSONObject properties = new JSONObject();
                // In org.json, putting a null value removes the key, so a missing name leaves
                // course_name out of the event.
                properties.put(EventKey.course_name.name(), name);
                properties.put(EventKey.course_type.name(), str);
                String eventName = EventName.TobePaid_loading.name();
                try {
                    // keeps the JSONException handler valid, track itself does not declare it
                    if (false) {
                        throw (JSONException) null;
                    }
                    SensorsDataAPI.sharedInstance().track(eventName, properties);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                // The same properties are logged under a tracking tag after they are sent.
                Logger.t("\u57cb\u70b9").d(Intrinsics.stringPlus("\u5f85\u652f\u4ed8\u8ba2\u5355\u9875\u52a0\u8f7d ---", properties));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Throws the caught Throwable unchanged; the erased generic type lets a checked exception pass
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
