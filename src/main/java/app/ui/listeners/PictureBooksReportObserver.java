/*
 * Fills the picture-book learning report from a report response and records a SensorsData event
 * for the report loading. On success, the binding gets the lesson name as title, or an empty one
 * when data or name is null, plus the whole PictureBooks object. An event named
 * PictureBooks_studyreportloading is then tracked with the lesson name and logged. A user-tip
 * response only shows a toast with the server message or a fixed fallback, and other responses are
 * ignored.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.databinding.ActivityPictureBooksLearningReportBinding;
import com.welvenex.growup.ui.activity.PictureBooksLearningReportActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.ToastUtils;
import app.tracking.EventKey;
import app.tracking.EventName;
import app.log.Logger;

public final class PictureBooksReportObserver implements Observer {
    public final PictureBooksLearningReportActivity activity;

    public PictureBooksReportObserver(PictureBooksLearningReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // JSONObject.put declares JSONException, so any throwable caught here is rethrown
        // unchanged through sneakyThrow, and onChanged needs no throws clause.
        try {
            BaseResponse response = (BaseResponse) o;
            if (response.isSuccess()) {
                ActivityPictureBooksLearningReportBinding binding = activity.binding;
                PictureBooks data = (PictureBooks) response.getData();
                String title;
                if (data == null || (title = data.getLessonName()) == null) {
                    title = "";
                }
                binding.setTitle(title);
                binding.setPictureBooks((PictureBooks) response.getData());

                // 埋点
                PictureBooks pictureBooks = (PictureBooks) response.getData();
                // The name may be null here, and JSONObject.put with a null value removes the key,
                // so the event then carries no name property.
                String name = pictureBooks != null ? pictureBooks.getLessonName() : null;
                JSONObject properties = new JSONObject();
                properties.put(EventKey.PictureBooks_name.name(), name);
                String eventName = EventName.PictureBooks_studyreportloading.name();
                try {
                    // lets the catch below name JSONException
                    if (false) {
                        throw (JSONException) null;
                    }
                    SensorsDataAPI.sharedInstance().track(eventName, properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This log line runs after tracking, whether track returned normally or its
                // JSONException was printed.
                Logger.tag("埋点").info("绘本馆_学习报告页加载 ---" + properties);
            } else if (response.isUserTip()) {
                String message = response.getMessage();
                ToastUtils.showToast(message == null ? "获取失败" : message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
