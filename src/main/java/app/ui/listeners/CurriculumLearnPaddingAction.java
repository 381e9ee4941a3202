/*
 * Function0 callback that walks activity.lessonVos in order and scrolls rcvLesson to the index of
 * the first lesson whose watchFinish() is false; the third lesson, for example, goes to position
 * 2. When every lesson is finished or the list is empty, nothing scrolls.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.CurriculumLessonVo;
import com.welvenex.growup.ui.activity.CurriculumLearnActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 课时列表布局完成后: 把第一个未看完的课时滚动到可见位置
 */
public final class CurriculumLearnPaddingAction extends Lambda<Unit> implements Function0<Unit> {
    public final CurriculumLearnActivity activity;

    public CurriculumLearnPaddingAction(CurriculumLearnActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        scrollToFirstUnwatched();
        return Unit.INSTANCE;
    }

    public final void scrollToFirstUnwatched() {
        RecyclerView rcvLesson = activity.binding.rcvLesson;
        int index = 0;
        for (CurriculumLessonVo lesson : activity.lessonVos) {
            if (!lesson.watchFinish()) {
                rcvLesson.scrollToPosition(index);
                return;
            }
            index++;
        }
    }
}
