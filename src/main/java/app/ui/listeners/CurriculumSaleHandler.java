/*
 * Responds to a tapped curriculum in the sale list. It records the list as the tracking source,
 * opens CurriculumIntroduceActivity for the curriculum's sale goods id, and sends a homepage-click
 * analytics event with the course name, tag and button name, then logs that event. The typed
 * invoke does the work, the generic invoke casts its argument and returns Unit, and any throwable
 * is rethrown unchanged.
 */
package app.ui.listeners;

import android.content.Intent;

import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.ui.activity.CurriculumActivity;
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.tracking.EventKey;
import app.tracking.EventName;
import app.tracking.TrackingSource;
import app.log.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

public final class CurriculumSaleHandler extends Lambda implements Function1 {
    public final CurriculumActivity activity;

    public CurriculumSaleHandler(CurriculumActivity liveActivity) {
        super(1);
        this.activity = liveActivity;
    }

    public final void invoke(Curriculum curriculum) {
        try {
            Curriculum curriculum2 = curriculum;
            Intrinsics.checkNotNullParameter(curriculum2, "curriculum");
            // The source is written to a static field, so it stays set for later readers until
            // something overwrites it.
            TrackingSource.source = "App课程售卖列表";
            CurriculumActivity activity = this.activity;
            String saleGoodsId = curriculum2.getSaleGoodsId();
            // Without an activity, navigation is skipped, but the analytics event is still built
            // and sent.
            if (activity != null) {
                Intent intent = new Intent(activity, CurriculumIntroduceActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The introduce screen receives the sale goods id under the curriculum_id key,
                // together with is_finish set to false.
                intent.putExtra("curriculum_id", saleGoodsId);
                intent.putExtra("is_finish", false);
                activity.startActivity(intent);
            }
            String lessonName = curriculum2.getLessonName();
            String str = curriculum2.tagToString();
            JSONObject jSONObject = new JSONObject();
            // The name and tag keys are added only when their values are present, so an event may
            // carry only button_name; each key is the name of its enum constant.
            if (lessonName != null) {
                jSONObject.put(EventKey.course_name.name(), lessonName);
            }
            if (str != null) {
                jSONObject.put(EventKey.tag_name.name(), str);
            }
            jSONObject.put(EventKey.button_name.name(), "课程");
            String eventName = EventName.VideoCourse_homepageclick.name();
            try {
                // keeps the JSONException handler valid for javac
                if (false) {
                    throw (JSONException) null;
                }
                SensorsDataAPI.sharedInstance().track(eventName, jSONObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The same JSON is logged under a tracking tag after the send, whether or not a
            // JSONException was caught above.
            Logger.tag("埋点").log(Intrinsics.stringPlus("精品课_首页点击 ---", jSONObject));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((Curriculum) obj);
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions unchanged, as Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
