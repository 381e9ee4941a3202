/*
 * Zero-argument Kotlin lambda that calls the activity's shareToWeChat with 1 and then sends an
 * analytics event. The event always carries a fixed button name, plus the book's lesson name and
 * tag string when the view model holds a book. The JSON is also written to the debug log, and any
 * throwable from the block is rethrown unchecked through the helper.
 */
package app.ui.listeners;

import app.tracking.EventKey;
import app.tracking.EventName;

import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.ui.activity.PictureBooksDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

public final class PictureBooksShareTrackAction extends Lambda implements Function0 {
    public final PictureBooksDetailActivity activity;

    @Override
    public Object invoke() {
        invoke_2();
        // Returning Unit.INSTANCE lets Kotlin callers use this as a function returning Unit; the
        // work itself is in invoke_2.
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        try {
            PictureBooksDetailActivity.shareToWeChat(this.activity, 1);
            // The view model value is read twice. A null book leaves both the name and the tag
            // null, and those keys are then left out of the JSON.
            PictureBooks value = this.activity.getViewModel().pictureBooks.getValue();
            String lessonName = null;
            String stringPlus = value == null ? null : value.getLessonName();
            PictureBooks value2 = this.activity.getViewModel().pictureBooks.getValue();
            if (value2 != null) {
                lessonName = value2.tagToString();
            }
            JSONObject createJson = new JSONObject();
            if (stringPlus != null) {
                createJson.put(EventKey.PictureBooks_name.name(), stringPlus);
            }
            if (lessonName != null) {
                createJson.put(EventKey.tag_name.name(), lessonName);
            }
            // The button name key is present even when no book is loaded.
            createJson.put(EventKey.button_name.name(), "分享_微信朋友圈");
            String buildEventName = EventName.PictureBooks_learningpageclick.name();
            try {
                if (false) {
                    throw new JSONException("");
                }
                SensorsDataAPI.sharedInstance().track(buildEventName, createJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Logs the full event JSON under a tracking tag with a fixed prefix, after the track
            // call.
            com.orhanobut.logger.Logger.t("埋点").d(Intrinsics.stringPlus("绘本馆_学习页点击 ---", createJson));
        } catch (Throwable th) {
            // Routing through rethrow lets checked exceptions, such as a JSONException from put,
            // leave invoke_2, which declares none.
            throw rethrow(th);
        }
    }

    public PictureBooksShareTrackAction(PictureBooksDetailActivity pictureBooksDetailActivity) {
        super(0);
        this.activity = pictureBooksDetailActivity;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
