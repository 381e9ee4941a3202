/*
 * Handles taps on the certificate control of the curriculum learning screen. An unfinished
 * curriculum only produces a hint toast. A finished or null one records an analytics event with
 * the lesson name, tracking source and button label, logs those properties, then opens the
 * certificate screen when logged in or the login screen otherwise. Each normal exit reports the
 * click to the auto-track helper.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.welvenex.growup.R;
import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.databinding.ActivityCurriculumLearnBinding;
import com.welvenex.growup.ui.activity.CurriculumCertificateActivity;
import com.welvenex.growup.ui.activity.CurriculumLearnActivity;
import com.welvenex.growup.ui.activity.LoginActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.ToastUtils;
import app.core.AppSession;
import app.tracking.EventKey;
import app.tracking.EventName;
import app.tracking.TrackingSource;

@SuppressWarnings("all")
public final class CertificateClickListener implements View.OnClickListener {

    public final ActivityCurriculumLearnBinding binding;
    public final CurriculumLearnActivity activity;

    public CertificateClickListener(ActivityCurriculumLearnBinding binding, CurriculumLearnActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            ActivityCurriculumLearnBinding learnBinding = binding;
            CurriculumLearnActivity that = activity;

            Curriculum curriculum = learnBinding.getCurriculum();
            // A null curriculum falls through to the else branch, so the tap is allowed rather
            // than blocked.
            if (curriculum != null && !curriculum.isLearnedFinish()) {
                ToastUtils.showToast(that.getString(R.string.hint_curriculum_certificate_click));
            } else {
                // Reads the curriculum again through the activity's own binding field, not the
                // constructor's binding; a null result leaves the lesson name null.
                Curriculum current = that.binding.getCurriculum();
                String name = current == null ? null : current.getLessonName();
                String activityName = "证书";
                JSONObject properties = new JSONObject();
                // Optional keys are left out rather than stored as null, so the event carries only
                // values that exist.
                if (name != null) {
                    properties.put(EventKey.course_name.name(), name);
                }
                String source = TrackingSource.INSTANCE.getSource();
                if (source != null) {
                    properties.put(EventKey.source.name(), source);
                }
                properties.put(EventKey.button_name.name(), activityName);
                String eventName = EventName.VideoCourse_scheduleclick.name();
                try {
                    // track 未声明 JSONException，这里声明以保留下面的 catch
                    if (false) {
                        throw (JSONException) null;
                    }
                    SensorsDataAPI.sharedInstance().track(eventName, properties);
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                StringBuilder logContent = new StringBuilder();
                logContent.append("精品课_课时列表点击 ---");
                logContent.append(properties);
                com.orhanobut.logger.Logger.t("埋点").d(logContent.toString());
                AppSession session = AppSession.INSTANCE;
                // Navigation is chosen by the static loggedIn flag after the event is tracked, so
                // a logged-out tap is still counted.
                if (AppSession.loggedIn) {
                    Intent intent = new Intent(that, CurriculumCertificateActivity.class);
                    // The extra may be null here, because a null curriculum also reaches this
                    // branch.
                    intent.putExtra("intent_curriculum", learnBinding.getCurriculum());
                    that.startActivity(intent);
                } else {
                    Intent intent = new Intent(that, LoginActivity.class);
                    // The login screen gets a new-task flag, with first-enter false and no URL.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("intent_is_first_enter", false);
                    intent.putExtra("intent_url", (String) null);
                    that.startActivity(intent);
                }
            }
            // Runs after either outcome, including the hint toast, but is skipped if a
            // JSONException escapes.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (JSONException exception) {
            throw sneakyThrow(exception);
        }
    }

    // 不经包装地抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the checked exception leaves
        // onClick without a throws clause; the erased cast leaves the thrown object unchanged.
        throw (T) thrown;
    }
}
