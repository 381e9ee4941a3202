/*
 * Handles the certificate page's share button: it calls shareToWeChat(0) on the activity, then
 * builds an analytics event carrying the course name, button label and source page and sends it
 * through the Sensors Data SDK. The same properties object is also printed to the debug log. A
 * JSONException thrown while filling the properties is rethrown unchanged through sneakyThrow, so
 * it escapes onClick as if it were unchecked.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.ui.activity.CurriculumCertificateActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.Logger;
import app.tracking.EventKey;
import app.tracking.EventName;
import app.utils.JsonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CertificateShareClickListener implements View.OnClickListener {
    public final CurriculumCertificateActivity activity;

    public CertificateShareClickListener(CurriculumCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            CurriculumCertificateActivity activity = this.activity;
            int i = CurriculumCertificateActivity.NONE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.shareToWeChat(0);

            Curriculum curriculum = activity.curriculum;
            // curriculum can still be null if the activity has not loaded it; the name is then
            // null, and JSONObject.put with a null value removes the key, so the event simply has
            // no course_name.
            String course_name = curriculum == null ? null : curriculum.getLessonName();
            // newProperties starts the object, and the button label is written again below under
            // the EventKey name, so the sent event always carries button_name.
            JSONObject props = JsonUtils.newProperties("分享_微信好友", "buttonName");
            props.put(EventKey.course_name.name(), course_name);
            props.put(EventKey.button_name.name(), "分享_微信好友");
            props.put(EventKey.source.name(), "App课时页");
            // eventNameOf receives props along with the event enum; the same props object is then
            // sent to track() and logged below, so both show identical data.
            final String event = JsonUtils.eventNameOf(EventName.VideoCourse_certificateclick, "eventName", props, "properties");
            try {
                // track() declares no JSONException; this keeps the catch clause legal
                if (false) {
                    throw (JSONException) null;
                }
                SensorsDataAPI.sharedInstance().track(event, props);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Logger.tag("埋点").debug("精品课_证书页点击 ---" + props);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
