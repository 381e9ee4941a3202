/*
 * Zero-argument callback that calls shareToWeChat(1) on the course detail activity and records the
 * share as an analytics event. invoke() fulfils the Kotlin Function0 contract by running
 * invokeShare and returning Unit, so the activity can pass this object wherever a () -> Unit is
 * expected. The event properties hold the button label and, when set, the shared
 * TrackingSource.source value.
 */
package app.ui.listeners;

import com.welvenex.growup.ui.activity.CurriculumDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.Logger;
import app.tracking.EventKey;
import app.tracking.EventName;
import app.tracking.TrackingSource;
import app.utils.JsonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurriculumDetailShareAction extends Lambda implements Function0 {
    public final CurriculumDetailActivity this$0;

    @Override
    public Object invoke() {
        invokeShare();
        return Unit.INSTANCE;
    }

    public final void invokeShare() {
        try {
            this.this$0.shareToWeChat(1);
            //  埋点
            final String button_name = "分享_微信朋友圈";
            Intrinsics.checkNotNullParameter(button_name, "buttonName");
            JSONObject props = new JSONObject();

            // TrackingSource.source is a static shared across screens; it is added only when
            // non-null, so an event fired before any source is set carries no source key.
            String source_value = TrackingSource.source;
            if (source_value != null) {
                props.put(EventKey.source.name(), source_value);
            }

            props.put(EventKey.button_name.name(), button_name);
            // The event reported is ParentVideoCourse_scheduleclick, and the debug log below
            // prints the same props object that was sent.
            final String event = JsonUtils.eventNameOf(EventName.ParentVideoCourse_scheduleclick, "eventName", props, "properties");
            try {
                // track() declares no JSONException; this keeps the catch clause legal
                if (false) {
                    throw (JSONException) null;
                }
                SensorsDataAPI.sharedInstance().track(event, props);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.tag("埋点").debug("家长课_课时列表点击 ---" + props);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * super(0) declares arity zero to the Kotlin Lambda base, matching the Function0 interface.
     */
    public CurriculumDetailShareAction(CurriculumDetailActivity curriculumDetailActivity) {
        super(0);
        this.this$0 = curriculumDetailActivity;
    }

    /** Rethrows a checked exception without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
