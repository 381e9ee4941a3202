/*
 * Applies a picture-book detail response to PictureBooksDetailActivity as a LiveData observer. A
 * user-tip response is toasted and a failed one is only logged. A successful one sets the title
 * and loads the cover, then either closes the page when there are no lessons or fills the pager,
 * records start times and may show a first-use guide. Every successful response also sends a
 * page-load tracking event, even when its data is null.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.tracking.EventKey;
import app.tracking.EventName;
import app.common.ToastUtils;
import app.core.AppSession;
import app.log.Logger;
import app.utils.JsonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.CoverImage;
import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.data.PictureBooksLessonVo;
import com.welvenex.growup.databinding.ActivityPictureBooksDetailBinding;
import com.welvenex.growup.ui.activity.PictureBooksDetailActivity;
import com.welvenex.growup.ui.activity.PictureBooksDetailActivityInitDataClosure1x1;
import com.welvenex.growup.ui.picturebook.PictureBooksDetailFragmentAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class PictureBooksDetailResponseObserver implements Observer {
    public final PictureBooksDetailActivity activity;

    public PictureBooksDetailResponseObserver(PictureBooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any exception from the body, including a checked JSONException from JSONObject.put, is
        // rethrown as-is through sneakyThrow rather than swallowed.
        try {
            PictureBooksDetailActivity pictureBooksDetailActivity = activity;
            // This is an unchecked cast: the observed LiveData must emit
            // BaseResponse<PictureBooks>.
            BaseResponse<PictureBooks> response = (BaseResponse) obj;
            int i = PictureBooksDetailActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(pictureBooksDetailActivity, "this$0");
            if (response.isUserTip()) {
                String message = response.getMessage();
                if (message == null) {
                    // The fetch-failure string resource stands in when the response has no
                    // message; the failure log below uses the same fallback.
                    message = pictureBooksDetailActivity.getString(R.string.text_fetch_failure);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.text_fetch_failure)");
                }
                ToastUtils.showToast(message);
            } else if (response.isSuccess()) {
                PictureBooks data = response.getData();
                // Null data skips every view update but still reaches the tracking below.
                if (data != null) {
                    ActivityPictureBooksDetailBinding binding = pictureBooksDetailActivity.binding;
                    // The activity must set binding before this observer first fires, otherwise
                    // UninitializedPropertyAccessException is thrown.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.setTitle(data.getLessonName());
                    RequestBuilder<Bitmap> asBitmap = Glide.with(pictureBooksDetailActivity).asBitmap();
                    CoverImage coverImage = data.courseImagesFormat();
                    String coverImg;
                    // An empty URL goes to Glide when there is no cover image;
                    // PictureBooksCoverTarget receives the bitmap.
                    if (coverImage == null || (coverImg = coverImage.getCoverImg()) == null) {
                        coverImg = "";
                    }
                    asBitmap.load(coverImg).into(new PictureBooksCoverTarget(activity));
                    Collection<?> lessonList = data.getPictureBooksLessonVoList();
                    // With no lessons the page shows a toast and finishes, so the pager, start
                    // times and guide are never set up.
                    if (lessonList == null || lessonList.isEmpty()) {
                        ToastUtils.showToast("暂无内容");
                        pictureBooksDetailActivity.finish();
                    } else {
                        // Both start times are taken here, when lessons are about to be shown,
                        // rather than when the activity was created.
                        pictureBooksDetailActivity.startTime = System.currentTimeMillis();
                        pictureBooksDetailActivity.pageStartTime = System.currentTimeMillis();
                        ActivityPictureBooksDetailBinding binding2 = pictureBooksDetailActivity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        List<PictureBooksLessonVo> lessons = data.getPictureBooksLessonVoList();
                        // The lesson list is read again here, and the adapter gets an empty list
                        // if that read returns null.
                        binding2.pager.setAdapter(new PictureBooksDetailFragmentAdapter(pictureBooksDetailActivity, lessons == null ? new ArrayList<>() : lessons));
                        // The page-change callback is registered after the adapter is set, and it
                        // receives the binding and data.
                        binding2.pager.registerOnPageChangeCallback(new PictureBooksDetailActivityInitDataClosure1x1(pictureBooksDetailActivity, binding2, data));
                        SharedPreferences preferences = AppSession.preferences;
                        // Show the first-use guide until it has been dismissed.
                        if (preferences != null && preferences.getBoolean("key_picture_books_guide1_show", true)) {
                            ViewStub viewStub = binding2.leftStub.getViewStub();
                            if (viewStub != null) {
                                viewStub.inflate();
                            }
                            // The guide layout is looked up on the activity after inflation and
                            // gets the shared PictureBooksGuideClickListener2 instance.
                            LinearLayout guideLayout = (LinearLayout) pictureBooksDetailActivity.findViewById(R.id.tv_guide1);
                            if (guideLayout != null) {
                                guideLayout.setOnClickListener(PictureBooksGuideClickListener2.instance);
                            }
                        }
                    }
                }
                PictureBooks data2 = response.getData();
                String lessonName = data2 != null ? data2.getLessonName() : null;
                JSONObject properties = new JSONObject();
                // org.json's put with a null value removes the key, so a missing lesson name
                // leaves the property out.
                properties.put(EventKey.PictureBooks_name.name(), lessonName);
                String name = JsonUtils.eventNameOf(EventName.PictureBooks_learningpageloading, "eventName", properties, "properties");
                try {
                    // Keeps the JSONException handler below legal for javac.
                    if (false) {
                        throw (JSONException) null;
                    }
                    SensorsDataAPI.sharedInstance().track(name, properties);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                // The same properties are also written to the log under a fixed tag.
                Logger.withTag("埋点").log(Intrinsics.stringPlus("绘本馆_学习页加载 ---", properties));
            } else {
                String message = response.getMessage();
                if (message == null) {
                    message = pictureBooksDetailActivity.getString(R.string.text_fetch_failure);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.text_fetch_failure)");
                }
                // A failed response changes no views; only the message is logged.
                Logger.error(message);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
