/*
 * Runs when the learning report's share action fires. It shares the report through
 * CurriculumLearningReportActivity.shareReport with option 0, then sends an analytics event
 * describing the course and the share button. invoke delegates to shareAndTrack and returns Unit,
 * so the object can be passed wherever a no-argument Kotlin function is expected.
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
import com.orhanobut.logger.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CurriculumShareClickAction extends Lambda<Unit> implements Function0<Unit> {

    public final CurriculumLearningReportActivity activity;
    public final ActivityCurriculumLearningReportBinding binding;

    public CurriculumShareClickAction(CurriculumLearningReportActivity activity, ActivityCurriculumLearningReportBinding binding) {
        super(0);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public Unit invoke() {
        shareAndTrack();
        return Unit.INSTANCE;
    }

    public final void shareAndTrack() {
        // The share starts before any tracking data is gathered, and tracking failures below are
        // caught, so they never undo it.
        CurriculumLearningReportActivity.shareReport(activity, 0);
        // 埋点
        String courseName = null;
        Curriculum curriculum = binding.getCurriculum();

        // With no curriculum bound, both the course name and the tag name stay null.
        if (curriculum != null) {
            courseName = curriculum.getLessonName();
        }

        String tagName = null;
        curriculum = binding.getCurriculum();

        if (curriculum != null) {
            tagName = curriculum.tagToString();
        }

        // 分享_微信好友
        JSONObject trackData = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so with no curriculum the event is
            // sent without course_name and tag_name.
            trackData.put(EventKey.course_name.name(), courseName);
            trackData.put(EventKey.tag_name.name(), tagName);
            trackData.put(EventKey.source.name(), "App站内");
            trackData.put(EventKey.button_name.name(), "分享_微信好友");
            // Event and key names come from enum constant names, so renaming a constant changes
            // what the analytics backend receives.
            String eventName = EventName.VideoCourse_studyreportclick.name();
            SensorsDataAPI.sharedInstance().track(eventName, trackData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This log line also runs after a JSONException, showing whichever fields were put before
        // the failure.
        Logger.t("埋点").d("精品课_课程报告点击 ---" + trackData);
    }
}
