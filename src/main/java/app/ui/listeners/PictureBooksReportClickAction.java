/*
 * Zero-argument callback for the learning report's share-to-moments button. It takes the lesson
 * name and tag from the picture book in the activity's binding, builds a JSON parameter object,
 * sends it as a Sensors Data track event, logs it, and then shares with target 1. Any throwable
 * from these steps is rethrown unchanged, without wrapping.
 */
package app.ui.listeners;

import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.databinding.ActivityPictureBooksLearningReportBinding;
import com.welvenex.growup.ui.activity.PictureBooksLearningReportActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.tracking.EventKey;
import app.tracking.EventName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PictureBooksReportClickAction extends Lambda implements Function0 {

    public final PictureBooksLearningReportActivity activity;

    public PictureBooksReportClickAction(PictureBooksLearningReportActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        reportStudyClick();
        return Unit.INSTANCE;
    }

    public final void reportStudyClick() {
        try {
            ActivityPictureBooksLearningReportBinding binding = activity.binding;
            String tag = null;
            // The binding must be set before this runs; otherwise an uninitialised-property
            // exception is thrown and passes through the outer catch.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            PictureBooks pictureBooks = binding.getPictureBooks();
            String lessonName;
            if (pictureBooks == null) {
                lessonName = null;
            } else {
                lessonName = pictureBooks.getLessonName();
            }
            ActivityPictureBooksLearningReportBinding currentBinding = activity.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            PictureBooks currentPictureBooks = currentBinding.getPictureBooks();
            // A null picture book leaves both the lesson name and the tag null.
            if (currentPictureBooks != null) {
                tag = currentPictureBooks.tagToString();
            }
            JSONObject paramJson = new JSONObject();
            // Null values are skipped rather than put, so the event carries only keys with data,
            // while button_name is always present; keys are the enum constant names, such as
            // PictureBooks_name.
            if (lessonName != null) {
                paramJson.put(EventKey.PictureBooks_name.name(), lessonName);
            }
            if (tag != null) {
                paramJson.put(EventKey.tag_name.name(), tag);
            }
            paramJson.put(EventKey.button_name.name(), "分享_微信朋友圈");

            String eventName = EventName.PictureBooks_studyreportclick.name();
            // Only a JSONException from this block is caught and printed; the log and share steps
            // still run after it.
            try {
                // keeps the JSONException catch valid for the compiler
                if (false) {
                    throw (JSONException) null;
                }
                SensorsDataAPI.sharedInstance().track(eventName, paramJson);
            } catch (JSONException exception) {
                exception.printStackTrace();
            }

            com.orhanobut.logger.Logger.t("埋点").d("绘本馆_学习报告页点击 ---" + paramJson);
            // 1 shares to WeChat moments
            PictureBooksLearningReportActivity.shareToWeChat(activity, 1);
        } catch (Throwable throwable) {
            // Checked exceptions, such as a JSONException thrown by put, reach the caller as they
            // are, even though invoke declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
