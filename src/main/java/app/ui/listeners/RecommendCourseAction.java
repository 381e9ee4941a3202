/*
 * Click action for a recommended course on the course learning report. It tracks a
 * VideoCourse_studyreportclick event with the course name, tag text, a fixed source and a fixed
 * button name. It then sets the tracking source, opens CurriculumIntroduceActivity for the
 * course's sale goods id and closes the report.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity;
import com.welvenex.growup.ui.activity.CurriculumLearningReportActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.tracking.EventKey;
import app.tracking.EventName;
import app.tracking.TrackingSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.log.Logger;

public final class RecommendCourseAction extends Lambda implements Function1 {
    public final CurriculumLearningReportActivity activity;

    public RecommendCourseAction(CurriculumLearningReportActivity activity) {
        // The single argument is the clicked Curriculum.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Curriculum) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Curriculum curriculum) {
        // The outer try lets JSONException from JSONObject.put escape unchecked through
        // sneakyThrow, because invoke declares no checked exceptions.
        try {
            String courseName = curriculum.getLessonName();
            String tagName = curriculum.tagToString();

            // 埋点
            JSONObject properties = new JSONObject();
            properties.put(EventKey.course_name.name(), courseName);
            properties.put(EventKey.tag_name.name(), tagName);
            properties.put(EventKey.source.name(), "App站内");
            properties.put(EventKey.button_name.name(), "推荐课程");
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

            // This is a static field written before navigation, so any later read sees the report
            // page as the source until it is overwritten.
            TrackingSource.source = "App课程报告页";
            Context context = activity;
            // The sale goods id travels as the curriculum_id extra, and is_finish is set to false.
            String curriculumId = curriculum.getSaleGoodsId();
            // context is the same activity reference, so navigation is skipped only when that
            // reference is null.
            if (context != null) {
                Intent intent = new Intent(activity, CurriculumIntroduceActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("curriculum_id", curriculumId);
                intent.putExtra("is_finish", false);
                context.startActivity(intent);
            }
            // The report closes right after the introduction screen is started, so pressing back
            // does not return to it.
            activity.finish();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
