/*
 * Shares the current lesson to WeChat friends by calling CurriculumLearnActivity.shareToWeChat
 * with 0, then records a click event in the Sensors analytics SDK and writes it to the log. invoke
 * delegates to trackShareFriend and returns Unit. The event properties take the lesson name from
 * the activity's binding and the shared TrackingSource.source, and add each only when it is
 * non-null. The button label is always added.
 */
package app.ui.listeners;

import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.databinding.ActivityCurriculumLearnBinding;
import com.welvenex.growup.ui.activity.CurriculumLearnActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.tracking.EventKey;
import app.tracking.EventName;
import app.tracking.TrackingSource;
import app.utils.JsonUtils;
import app.log.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CurriculumLearnActivity 中分享到微信好友的回调
 */
public final class CurriculumLearnShareFriendAction extends Lambda implements Function0 {
    public final CurriculumLearnActivity activity;

    public CurriculumLearnShareFriendAction(CurriculumLearnActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        trackShareFriend();
        return Unit.INSTANCE;
    }

    public final void trackShareFriend() {
        try {
            // The share call runs first, so it has already happened if the binding check below
            // throws.
            CurriculumLearnActivity.shareToWeChat(activity, 0);
            ActivityCurriculumLearnBinding binding = activity.binding;
            String name = null;
            // A null binding means the activity's lateinit property was never set.
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Curriculum curriculum = binding.mCurriculum;
            // With no curriculum bound, name stays null and course_name is left out of the
            // properties.
            if (curriculum != null) {
                name = curriculum.getLessonName();
            }

            JSONObject properties = JsonUtils.newProperties("分享_微信好友", "buttonName");
            if (name != null) {
                properties.put(EventKey.course_name.name(), name);
            }
            // source is a shared static field read at click time, so the event carries whatever
            // value it holds at that moment.
            String source = TrackingSource.source;
            if (source != null) {
                properties.put(EventKey.source.name(), source);
            }
            properties.put(EventKey.button_name.name(), "分享_微信好友");

            // The same properties object is used to resolve the event name, then sent to Sensors
            // and logged, so all three see identical contents.
            String eventName = JsonUtils.eventNameOf(EventName.VideoCourse_scheduleclick, "eventName", properties, "properties");
            SensorsDataAPI.sharedInstance().track(eventName, properties);
            Logger.tag("埋点").print(Intrinsics.stringPlus("精品课_课时列表点击 ---", properties));
        } catch (JSONException e) {
            // throwUnchecked never returns normally; the throw keyword only lets the catch block
            // end without a value.
            throw throwUnchecked(e);
        }
    }

    // JSONObject.put 的受检异常原样向上抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The cast to T has no runtime effect, so the original JSONException is thrown with no
        // wrapper. The declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
