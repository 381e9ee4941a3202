/*
 * Zero-argument callback for the share-to-friend choice: it reads the current curriculum from the
 * activity's view model, records a button-click tracking event for it when one is loaded, then
 * calls shareToWeChat with 0.
 */
package app.ui.listeners;

import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CurriculumShareFriendAction extends Lambda implements Function0 {

    public final CurriculumIntroduceActivity activity;

    public CurriculumShareFriendAction(CurriculumIntroduceActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        shareToFriend();
        return Unit.INSTANCE;
    }

    public final void shareToFriend() {
        Curriculum curriculum = activity.getViewModel().curriculum.getValue();
        // Tracking is skipped while no curriculum is loaded, but the share below still runs.
        if (curriculum != null) {
            activity.trackButtonClick(curriculum, "分享_微信好友");
        }
        // 0 shares to a WeChat chat
        activity.shareToWeChat(0);
    }

}
