/*
 * Handles the share button on the certificate page. It starts a WeChat share through the activity.
 * It then sends an analytics event carrying the course name, a button label and a source label,
 * logs it, and reports the click to the auto-track helper.
 */
package app.ui.listeners;

import android.view.View;

import app.tracking.EventKey;
import app.tracking.EventName;
import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.ui.activity.CurriculumCertificateActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateShareClickListener2 implements View.OnClickListener {
    public final CurriculumCertificateActivity activity;

    public CertificateShareClickListener2(CurriculumCertificateActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        try {
            CurriculumCertificateActivity this$0 = this.activity;
            int i = CurriculumCertificateActivity.NONE;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // Sharing starts before the analytics properties are built, so a tracking failure
            // cannot stop the share.
            this$0.shareToWeChat(1);
            {
                Curriculum curriculum = this$0.curriculum;
                // A missing curriculum gives a null course name. org.json's put drops a key whose
                // value is null, so course_name is then left out of the event.
                String name = curriculum == null ? null : curriculum.getLessonName();
                JSONObject properties = new JSONObject();
                properties.put(EventKey.course_name.name(), name);
                properties.put(EventKey.button_name.name(), "分享_微信朋友圈");
                properties.put(EventKey.source.name(), "App课时页");
                String eventName = EventName.VideoCourse_certificateclick.name();
                try {
                    // never runs; only lets the checked JSONException be caught here
                    if (false) {
                        throw (JSONException) null;
                    }
                    // The event name comes from the enum constant's name(), so renaming that
                    // constant changes the event sent to the analytics backend.
                    SensorsDataAPI.sharedInstance().track(eventName, properties);
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                // The logger entry is written even if tracking threw inside the inner try, because
                // that exception is caught and printed there.
                com.orhanobut.logger.Logger.t("埋点").d(Intrinsics.stringPlus("精品课_证书页点击 ---", properties));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
