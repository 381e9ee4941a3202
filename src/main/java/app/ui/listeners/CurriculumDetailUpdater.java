/*
 * Lambda that refreshes the lesson list of CurriculumDetailActivity by choosing which lesson the
 * adapter highlights and redrawing the list.
 */
package app.ui.listeners;

import com.welvenex.growup.ui.activity.CurriculumDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CurriculumDetailUpdater extends Lambda<Unit> implements Function0<Unit> {
    public final CurriculumDetailActivity activity;

    public CurriculumDetailUpdater(CurriculumDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    public Unit invoke() {
        refreshLessons();
        return Unit.INSTANCE;
    }

    public final void refreshLessons() {
        // The current lesson wins if set. Otherwise the first lesson is used, or null when the
        // lesson list is empty, so nothing is highlighted.
        this.activity.lessonAdapter.selectedLesson = this.activity.currentLesson != null ? this.activity.currentLesson : kotlin.collections.CollectionsKt.firstOrNull(this.activity.lessons);
        this.activity.lessonAdapter.notifyDataSetChanged();
    }
}
