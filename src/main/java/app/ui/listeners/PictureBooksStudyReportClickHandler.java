/*
 * Handles a tap on a picture-book item: it sends an analytics event carrying the book's lesson
 * name and tags, logs that payload, opens either the book's detail screen or the login screen
 * depending on the session, and then finishes the hosting activity. The generic invoke casts its
 * argument and delegates to the typed invoke, and every throwable is rethrown unchanged through
 * sneakyThrow.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import app.tracking.EventKey;
import app.tracking.EventName;
import app.core.AppSession;
import app.log.Logger;
import app.utils.JsonUtils;
import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.ui.activity.LoginActivity;
import com.welvenex.growup.ui.activity.PictureBooksDetailActivity;
import com.welvenex.growup.ui.activity.PictureBooksLearningReportActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

public final class PictureBooksStudyReportClickHandler extends Lambda implements Function1 {
    /**
     * Used both as the Context that starts the next screen and as the activity that is closed
     * afterwards.
     */
    public final PictureBooksLearningReportActivity activity;

    public PictureBooksStudyReportClickHandler(PictureBooksLearningReportActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object pictureBooks) {
        // A non-PictureBooks argument fails here with ClassCastException.
        invoke((PictureBooks) pictureBooks);
        // Function1 must return a value, so Unit stands for "no result".
        return Unit.INSTANCE;
    }

    public final void invoke(PictureBooks item) {
        try {
            Intrinsics.checkNotNullParameter(item, "item");
            String lessonName = item.getLessonName();
            String tagStr = item.tagToString();
            JSONObject properties = JsonUtils.newProperties("推荐绘本", "buttonName");
            // A null lesson name or tag string is left out of the payload rather than stored as a
            // null value.
            if (lessonName != null) {
                properties.put(EventKey.PictureBooks_name.name(), lessonName);
            }
            if (tagStr != null) {
                properties.put(EventKey.tag_name.name(), tagStr);
            }
            properties.put(EventKey.button_name.name(), "推荐绘本");
            String name = JsonUtils.eventNameOf(EventName.PictureBooks_studyreportclick, "eventName", properties, "properties");
            try {
                // Keeps the JSONException handler below legal for javac.
                if (false) {
                    throw (JSONException) null;
                }
                // The same properties object goes to tracking and to the log line below, so every
                // key has to be added before this call.
                SensorsDataAPI.sharedInstance().track(name, properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.withTag("埋点").log(Intrinsics.stringPlus("绘本馆_学习报告页点击 ---", properties));
            Context context = this.activity;
            String id = item.getSaleGoodsId();
            if (context != null) {
                // The session's logged-in flag alone decides between the detail screen and login.
                if (AppSession.loggedIn) {
                    Intent intent = new Intent(context, PictureBooksDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The sale-goods id is passed as is, so a null id reaches the detail screen as
                    // a null extra.
                    intent.putExtra("picture_books_id", id);
                    context.startActivity(intent);
                } else {
                    boolean isFirstEnter = false;
                    // 4 & 2 is 0, so z2 takes isFirstEnter, which is false.
                    boolean z2 = (4 & 2) != 0 ? true : isFirstEnter;
                    String url = null;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("intent_is_first_enter", z2);
                    intent.putExtra("intent_url", url);
                    context.startActivity(intent);
                }
            }
            // Runs after either branch, so the current screen always closes once navigation is
            // attempted.
            activity.finish();
        } catch (Throwable throwable) {
            // Checked exceptions such as JSONException escape without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
