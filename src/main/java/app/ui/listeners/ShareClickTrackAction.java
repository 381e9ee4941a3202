/*
 * A no-argument Kotlin function that, when invoked, records a picture-book study-report click
 * event and then opens a WeChat share. The event's JSON properties carry the lesson name and tag
 * text of the picture book bound to the activity when these exist, plus a fixed button label. The
 * same JSON is also written to the log under the "埋点" tag.
 */
package app.ui.listeners;

import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.databinding.ActivityPictureBooksLearningReportBinding;
import com.welvenex.growup.ui.activity.PictureBooksLearningReportActivity;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import org.json.JSONException;
import org.json.JSONObject;
import app.tracking.EventKey;
import app.tracking.EventName;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 绘本学习报告 分享_微信好友
 */
public final class ShareClickTrackAction extends Lambda<Unit> implements Function0<Unit> {
    public final PictureBooksLearningReportActivity activity;

    public ShareClickTrackAction(PictureBooksLearningReportActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        shareToFriend();
        return Unit.INSTANCE;
    }

    public final void shareToFriend() {
        ActivityPictureBooksLearningReportBinding binding = activity.binding;
        // If the binding or its picture book is null, the name and tag keys are left out and
        // nothing fails.
        PictureBooks pictureBooks = binding == null ? null : binding.getPictureBooks();
        JSONObject paramJson = new JSONObject();
        // A JSONException skips the puts after it, but the event is still tracked with whatever
        // keys were already added.
        try {
            if (pictureBooks != null && pictureBooks.getLessonName() != null) {
                paramJson.put(EventKey.PictureBooks_name.name(), pictureBooks.getLessonName());
            }
            if (pictureBooks != null && pictureBooks.tagToString() != null) {
                paramJson.put(EventKey.tag_name.name(), pictureBooks.tagToString());
            }
            paramJson.put(EventKey.button_name.name(), "分享_微信好友");
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track(EventName.PictureBooks_studyreportclick.name(), paramJson);
        Logger.t("埋点").d("绘本馆_学习报告页点击 ---" + paramJson);
        // 0 shares to a WeChat friend
        PictureBooksLearningReportActivity.shareToWeChat(activity, 0);
    }
}
