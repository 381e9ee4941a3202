/*
 * Handles the play button on the curriculum detail screen. If a lesson is already current, it sets
 * the video view's start offset from that lesson's saved watch time, plays it and marks it
 * selected in the lesson adapter. Otherwise it makes the first lesson in the list current and
 * plays it from the start. Both branches call notifyDataSetChanged so the highlighted row follows
 * the playing lesson.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.data.CurriculumLessonVo;
import com.welvenex.growup.ui.activity.CurriculumDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CurriculumDetailPlayClick implements View.OnClickListener {
    public final CurriculumDetailActivity activity;

    @Override
    public final void onClick(View view) {
        Integer num;
        CurriculumLessonVo curriculumLessonVo = this.activity.currentLesson;
        if (curriculumLessonVo != null) {
            Integer watchTime = curriculumLessonVo.getWatchTimeLength();
            // Resume ten seconds before the last watched position.
            if ((watchTime == null ? 0 : watchTime.intValue()) > 10) {
                Integer watchTimeLength = null;
                CurriculumLessonVo curriculumLessonVo2 = this.activity.currentLesson;
                // The lesson is read again from the activity. If it or its watch time is null at
                // this point, num stays null and the skip position below falls back to 0.
                if (!(curriculumLessonVo2 == null || (watchTimeLength = curriculumLessonVo2.getWatchTimeLength()) == null)) {
                    num = Integer.valueOf(watchTimeLength.intValue() - 10);
                } else {
                    num = null;
                }
            } else {
                num = 0;
            }
            this.activity.binding.videoView.skipPositionWhenPlay(num == null ? 0 : num.intValue());
            this.activity.playLesson(this.activity.currentLesson);
            CurriculumDetailActivity.LessonAdapter lessonAdapter = this.activity.lessonAdapter;
            lessonAdapter.selectedLesson = this.activity.currentLesson;
            lessonAdapter.notifyDataSetChanged();
        } else {
            CurriculumDetailActivity curriculumDetailActivity = this.activity;
            // With an empty lesson list nothing plays and the selection is unchanged; only the
            // click is tracked.
            CurriculumLessonVo curriculumLessonVo3 = kotlin.collections.CollectionsKt.firstOrNull(curriculumDetailActivity.lessons);
            if (curriculumLessonVo3 != null) {
                curriculumDetailActivity.currentLesson = curriculumLessonVo3;
                curriculumDetailActivity.playLesson(curriculumLessonVo3);
                CurriculumDetailActivity.LessonAdapter lessonAdapter2 = curriculumDetailActivity.lessonAdapter;
                lessonAdapter2.selectedLesson = curriculumLessonVo3;
                lessonAdapter2.notifyDataSetChanged();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public CurriculumDetailPlayClick(CurriculumDetailActivity curriculumDetailActivity) {
        this.activity = curriculumDetailActivity;
    }
}
