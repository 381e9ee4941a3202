/*
 * Handles clicks on the no-curriculum state page by running the page's optional retry callback, if
 * one is set, and then reporting the click to the analytics tracker.
 */
package app.curriculum.ui;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final NoCurriculumStatePage page;

    public ActionClickListener(NoCurriculumStatePage noCurriculumStatePage) {
        this.page = noCurriculumStatePage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NoCurriculumStatePage page = this.page;
        Intrinsics.checkNotNullParameter(page, "this$0");
        // The callback is read from the page when the click happens, so an onRetry assigned after
        // attaching still runs; when it is null, only tracking happens.
        Function0<Unit> onAction = page.onRetry;
        if (onAction != null) {
            onAction.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
