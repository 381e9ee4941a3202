/*
 * Zero-argument callback for the share-to-moments choice: it reads the current curriculum from the
 * activity's view model, records a button-click tracking event for it when one is loaded, then
 * calls shareToWeChat with 1.
 */
package app.ui.listeners;

import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CurriculumShareMomentsAction extends Lambda implements Function0 {

    public final CurriculumIntroduceActivity activity;

    public CurriculumShareMomentsAction(CurriculumIntroduceActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        shareToMoments();
        return Unit.INSTANCE;
    }

    public final void shareToMoments() {
        Curriculum curriculum = activity.getViewModel().curriculum.getValue();
        // Tracking is skipped while no curriculum is loaded, but the share below still runs.
        if (curriculum != null) {
            activity.trackButtonClick(curriculum, "分享_微信朋友圈");
        }
        // 1 shares to WeChat moments
        activity.shareToWeChat(1);
    }

}
