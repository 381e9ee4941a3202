/*
 * Observes the result of claiming a course on CurriculumIntroduceActivity. On success it shows a
 * toast, sets the view model's course to draw status 100, refreshes the action buttons, and clicks
 * the action button when getLowerNum is positive. It then sends a receive-success analytics event.
 * Among failures, only code 60000 gives feedback, as a toast; every other failure does nothing.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.common.ToastUtils;
import app.tracking.EventKey;
import app.tracking.EventName;
import app.utils.JsonUtils;
import app.log.Logger;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CurriculumIntroduceActivity 中领取课程结果的 Observer
 */
public final class ReceiveCurriculumObserver implements Observer {
    public final CurriculumIntroduceActivity activity;

    public ReceiveCurriculumObserver(CurriculumIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            CurriculumIntroduceActivity activity = this.activity;
            // The cast assumes the LiveData emits only BaseResponse; any other value throws
            // ClassCastException.
            BaseResponse baseResponse = (BaseResponse) obj;
            int flagNone = CurriculumIntroduceActivity.FLAG_NONE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            if (baseResponse.isSuccess()) {
                ToastUtils.showToast("领取成功");
                // The course object is changed in place, so the view model's LiveData does not
                // emit again for the new status.
                Curriculum value = activity.getViewModel().curriculum.getValue();
                // If no course is loaded, the success toast still shows, but the buttons, click
                // and tracking are all skipped.
                if (value != null) {
                    value.setDrawStatus(100);
                    // updateActionButtons runs after setDrawStatus so the buttons are built from
                    // status 100.
                    activity.updateActionButtons(value);
                    Integer lowerNum = value.getLowerNum();
                    // A null lowerNum counts as 0. A count of 3 triggers onActionButtonClick; 0 or
                    // null does not.
                    if ((lowerNum != null ? lowerNum.intValue() : 0) > 0) {
                        activity.onActionButtonClick();
                    }
                    String lessonName = value.getLessonName();
                    String tagString = value.tagToString();
                    String saleGoodsId = value.getSaleGoodsId();
                    // Any of the three values may be null. JSONObject.put with a null value
                    // removes the key, so that property is simply absent.
                    JSONObject properties = new JSONObject();
                    properties.put(EventKey.course_name.name(), lessonName);
                    properties.put(EventKey.tag_name.name(), tagString);
                    properties.put(EventKey.product_number.name(), saleGoodsId);
                    String eventName = JsonUtils.eventNameOf(EventName.VideoCourse_receivesuccess, "eventName", properties, "properties");
                    SensorsDataAPI.sharedInstance().track(eventName, properties);
                    Logger.tag("埋点").print(Intrinsics.stringPlus("精品课_领取成功 ---", properties));
                }
            } else if (baseResponse.getCode() == 60000) {
                String message = baseResponse.getMessage();
                ToastUtils.showToast(message != null ? message : "获取失败");
            }
        } catch (JSONException e) {
            // throwUnchecked never returns; the throw keyword only lets the catch block end
            // without a value.
            throw throwUnchecked(e);
        }
    }

    // JSONObject.put 的受检异常原样向上抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The cast to T has no runtime effect, so the JSONException escapes unwrapped.
        throw (T) thrown;
    }
}
