/*
 * Zero-argument callback on the curriculum detail screen that shares to a friend through
 * shareToWeChat(0) and then records an analytics event. It builds a JSON properties object with
 * the optional tracking source and a fixed button name. It sends this under the
 * ParentVideoCourse_scheduleclick event and logs it under the tracking tag.
 */
package app.ui.listeners;

import com.welvenex.growup.ui.activity.CurriculumDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.tracking.EventKey;
import app.tracking.EventName;
import app.tracking.TrackingSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("all")
public final class ShareFriendAction extends Lambda<Unit> implements Function0<Unit> {

    public final CurriculumDetailActivity activity;

    public ShareFriendAction(CurriculumDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        shareToFriend();
        return Unit.INSTANCE;
    }

    public final void shareToFriend() {
        try {
            // Sharing runs first, so an error while building the properties does not stop the
            // share.
            activity.shareToWeChat(0);
            /**
             * 分享_微信好友
             */
            String buttonName = "分享_微信好友";
            JSONObject properties = new JSONObject();
            String source = TrackingSource.INSTANCE.getSource();
            // The source key is added only when TrackingSource has one; otherwise only button_name
            // is sent.
            if (source != null) {
                properties.put(EventKey.source.name(), source);
            }
            properties.put(EventKey.button_name.name(), buttonName);
            String eventName = EventName.ParentVideoCourse_scheduleclick.name();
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
            logContent.append("家长课_课时列表点击 ---");
            logContent.append(properties);
            com.orhanobut.logger.Logger.t("埋点").d(logContent.toString());
        } catch (JSONException exception) {
            // JSONObject.put declares JSONException, which invoke cannot declare, so it is
            // rethrown unchecked rather than wrapped.
            throw sneakyThrow(exception);
        }
    }

    // 不经包装地抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original exception is thrown unchanged;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
