/*
 * Zero-argument action behind the moments share button on the course learning report. It first
 * calls CurriculumLearningReportActivity.shareReport with the argument 1. It then tracks a
 * VideoCourse_studyreportclick event with the bound course name, tag text, a fixed source and a
 * fixed button name, and logs the properties.
 */
package app.ui.listeners;

import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.databinding.ActivityCurriculumLearningReportBinding;
import com.welvenex.growup.ui.activity.CurriculumLearningReportActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.tracking.EventKey;
import app.tracking.EventName;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.log.Logger;

public final class ShareCourseAction extends Lambda implements Function0 {
    public final CurriculumLearningReportActivity activity;
    /**
     * The binding is read when the action runs, so the event reports whatever curriculum is bound
     * at that moment.
     */
    public final ActivityCurriculumLearningReportBinding binding;

    public ShareCourseAction(CurriculumLearningReportActivity activity, ActivityCurriculumLearningReportBinding binding) {
        super(0);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        shareToMoments();
        return Unit.INSTANCE;
    }

    public final void shareToMoments() {
        // The outer try rethrows any throwable unchanged, including JSONException from put,
        // without a throws clause.
        try {
            // Sharing comes before tracking, so an exception from shareReport skips the event.
            CurriculumLearningReportActivity.shareReport(activity, 1);

            Curriculum curriculum = binding.curriculum;
            // With no bound curriculum both values are null, and JSONObject.put then leaves those
            // keys out of the event.
            String courseName = curriculum == null ? null : curriculum.getLessonName();
            String tagName = curriculum != null ? curriculum.tagToString() : null;

            // 埋点
            JSONObject properties = new JSONObject();
            properties.put(EventKey.course_name.name(), courseName);
            properties.put(EventKey.tag_name.name(), tagName);
            properties.put(EventKey.source.name(), "App站内");
            properties.put(EventKey.button_name.name(), "分享_微信朋友圈");
            String eventName = EventName.VideoCourse_studyreportclick.name();
            try {
                // lets the catch below name JSONException
                if (false) {
                    throw (JSONException) null;
                }
                SensorsDataAPI.sharedInstance().track(eventName, properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.tag("埋点").info("精品课_课程报告点击 ---" + properties);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
