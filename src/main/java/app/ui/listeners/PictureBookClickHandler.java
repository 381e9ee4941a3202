/*
 * Runs as a one-argument callback on the picture books screen when a PictureBooks item is tapped.
 * If the static AppSession.loggedIn flag is set, it opens that item's detail screen by its sale
 * goods id; otherwise it opens the login screen. In both cases it then tracks a homepage-click
 * event with the book name, tag and a fixed button name, and logs it. The untyped invoke casts its
 * argument and forwards it to the typed one, then returns Unit.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import app.core.AppSession;
import app.tracking.EventKey;
import app.tracking.EventName;
import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.ui.activity.LoginActivity;
import com.welvenex.growup.ui.activity.PictureBooksActivity;
import com.welvenex.growup.ui.activity.PictureBooksDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PictureBookClickHandler extends Lambda implements Function1 {
    public final PictureBooksActivity activity;

    public PictureBookClickHandler(PictureBooksActivity activity) {
        // An arity of 1 matches the single PictureBooks argument that invoke takes.
        super(1);
        this.activity = activity;
    }

    public Object invoke(Object obj) {
        // An argument that is not a PictureBooks fails the cast with ClassCastException before any
        // navigation.
        invoke((PictureBooks) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(PictureBooks booksMine) {
        try {
            // A null item throws before anything is started or tracked.
            Intrinsics.checkNotNullParameter(booksMine, "it");
            Context context = this.activity;
            String id = booksMine.getSaleGoodsId();

            Intent intent;
            // If the activity is null, no screen is opened, but the analytics event below is still
            // sent.
            if (context != null) {
                if (AppSession.loggedIn) {
                    intent = new Intent(this.activity, PictureBooksDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("picture_books_id", id);
                    context.startActivity(intent);
                } else {
                    // The login screen is told this is not a first entry and gets no URL to return
                    // to.
                    boolean isFirstEnter = false;
                    Intrinsics.checkNotNullParameter(context, "context");
                    intent = new Intent(this.activity, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("intent_is_first_enter", isFirstEnter);
                    intent.putExtra("intent_url", (String) null);
                    context.startActivity(intent);
                }
            }
            // Tracking runs after either branch, so taps by logged-out users are counted as well.
            String courseName = booksMine.getLessonName();
            String courseTag = booksMine.tagToString();
            JSONObject properties = new JSONObject();
            if (courseName != null) {
                properties.put(EventKey.PictureBooks_name.name(), courseName);
            }
            // The tag key is added only when tagToString returns non-null; the book name gets the
            // same check above.
            if (courseTag != null) {
                properties.put(EventKey.tag_name.name(), courseTag);
            }
            properties.put(EventKey.button_name.name(), "绘本");
            String eventName = EventName.PictureBooks_homepageclick.name();
            try {
                // never runs; only lets the checked JSONException be caught here
                if (false) {
                    throw (JSONException) null;
                }
                SensorsDataAPI.sharedInstance().track(eventName, properties);
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            com.orhanobut.logger.Logger.t("埋点").d(Intrinsics.stringPlus("绘本馆_首页点击 ---", properties));
        } catch (Throwable thrown) {
            // Any failure, including a JSONException from put, leaves through sneakyThrow without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
