/*
 * Handles a click on the curriculum learn screen: it records an analytics event for the lesson and
 * then opens the curriculum introduction screen. The static TrackingSource.source is shared state,
 * and it is written before the event properties read it back. The event properties are the bound
 * curriculum's lesson name, the source and a fixed button name. Any Throwable is rethrown
 * unchanged through sneakyThrow.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.tracking.EventKey;
import app.tracking.EventName;
import app.tracking.TrackingSource;
import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.databinding.ActivityCurriculumLearnBinding;
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity;
import com.welvenex.growup.ui.activity.CurriculumLearnActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class CurriculumIntroduceClickListener2 implements View.OnClickListener {
    public final CurriculumLearnActivity activity;

    public CurriculumIntroduceClickListener2(CurriculumLearnActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        try {
            CurriculumLearnActivity this$0 = this.activity;
            int i = CurriculumLearnActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(this$0, "this$0");

            {
                // The source is stored in the shared static first, so the source read further down
                // carries this value into the event.
                TrackingSource.source = "App课时售卖列表";
            }
            {
                ActivityCurriculumLearnBinding binding = this$0.binding;
                String name = null;
                // A null binding makes the Kotlin intrinsic throw
                // UninitializedPropertyAccessException, so the following throw is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Curriculum curriculum = binding.getCurriculum();
                // With no curriculum bound, the name stays null and the course name key is left
                // out of the properties.
                if (curriculum != null) {
                    name = curriculum.getLessonName();
                }
                JSONObject properties = new JSONObject();
                if (name != null) {
                    properties.put(EventKey.course_name.name(), name);
                }
                String source = TrackingSource.source;
                if (source != null) {
                    properties.put(EventKey.source.name(), source);
                }
                // The button name is added on every click, so the properties always hold at least
                // this key.
                properties.put(EventKey.button_name.name(), "介绍");
                String eventName = EventName.VideoCourse_scheduleclick.name();
                try {
                    // never runs; only lets the checked JSONException be caught here
                    if (false) {
                        throw (JSONException) null;
                    }
                    SensorsDataAPI.sharedInstance().track(eventName, properties);
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                // The same properties are also written to the logger under a fixed tag, after the
                // tracking call.
                com.orhanobut.logger.Logger.t("埋点").d(Intrinsics.stringPlus("精品课_课时列表点击 ---", properties));

            }

            String $curriculumId = this$0.curriculumId;
            Intent intent = new Intent(this$0, CurriculumIntroduceActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("curriculum_id", $curriculumId);
            // This listener sends is_finish as true, while the studies handler sends false for the
            // same screen.
            intent.putExtra("is_finish", true);
            this$0.startActivity(intent);
            // The click is reported to the auto-track helper only after the introduction screen
            // has been started.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            // The cast in sneakyThrow is unchecked, so the original throwable propagates as is,
            // whether or not it is checked; the outer throw is only there for flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
