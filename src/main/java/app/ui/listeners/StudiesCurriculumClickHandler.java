/*
 * Runs as a one-argument callback on the studies detail screen. When a StudiesCurriculum item is
 * tapped, it opens the curriculum introduction screen with the item's sale goods id as
 * curriculum_id and is_finish set to false. It tracks no event.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import com.welvenex.growup.data.StudiesCurriculum;
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity;
import com.welvenex.growup.ui.activity.StudiesDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StudiesCurriculumClickHandler extends Lambda implements Function1 {
    public final StudiesDetailActivity activity;

    public StudiesCurriculumClickHandler(StudiesDetailActivity studiesDetailActivity) {
        super(1);
        this.activity = studiesDetailActivity;
    }

    public Object invoke(Object obj) {
        invoke((StudiesCurriculum) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(StudiesCurriculum curriculum) {
        // A null item throws here, before any intent is built.
        Intrinsics.checkNotNullParameter(curriculum, "it");
        Context context = this.activity;
        String id = curriculum.getSaleGoodsId();
        // With a null activity the tap is ignored.
        if (context != null) {
            Intent intent = new Intent(this.activity, CurriculumIntroduceActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("curriculum_id", id);
            intent.putExtra("is_finish", false);
            context.startActivity(intent);
        }
    }
}
