/*
 * Adapts the camp-selection callback into a Kotlin one-argument function. When invoked with a
 * Studies item, it forwards that item to the view holder's onItemClick, if one is set, and returns
 * Unit. The holder's field is read at call time, so a callback assigned after construction is
 * still used.
 */
package app.curriculum.ui;

import com.welvenex.growup.data.Studies;
import com.welvenex.growup.ui.curriculum.CurriculumIntroduceRecommendCampViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CampSelectionAction extends Lambda implements Function1 {
    public final CurriculumIntroduceRecommendCampViewHolder holder;

    public CampSelectionAction(CurriculumIntroduceRecommendCampViewHolder curriculumIntroduceRecommendCampViewHolder) {
        super(1);
        this.holder = curriculumIntroduceRecommendCampViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object studies) {
        invoke((Studies) studies);
        return Unit.INSTANCE;
    }

    /**
     * A null item raises Kotlin's null-check exception before the holder's callback is looked up.
     */
    public final void invoke(Studies it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Function1<Studies, Unit> function1 = this.holder.onItemClick;
        if (function1 != null) {
            function1.invoke(it);
        }
    }
}
