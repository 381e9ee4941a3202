/*
 * Applies a curriculum detail response to CurriculumDetailActivity as a LiveData observer. A
 * user-tip response shows the error state and a toast, a curriculum whose lower count is 0 shows
 * the empty state, and a failed response is only logged. On success it binds the curriculum, loads
 * the cover and shows content. It then rebuilds the activity's lesson list, picks the current
 * lesson, writes the progress text, points the video view at that lesson's files and sends a
 * tracking event. It reads and writes many activity fields (lessons, currentLesson,
 * lessonPosition, pendingIndex, firstLoad), and the activity's binding must be set before the
 * first delivery.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.text.Html;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.tracking.EventKey;
import app.tracking.EventName;
import app.tracking.TrackingSource;
import app.common.AppUtilsKt;
import app.common.ToastUtils;
import app.log.Logger;
import com.welvenex.growup.widget.statepage.AutoStateInitializer;
import com.welvenex.growup.widget.statepage.state.ContentState;
import com.welvenex.growup.widget.statepage.state.EmptyState;
import com.welvenex.growup.widget.statepage.state.ErrorState;
import app.ui.video.click.VideoPrepareStartListener;
import app.common.AppUtils;
import app.utils.JsonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import xyz.doikki.videoplayer.controller.BaseVideoController;
import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.CoverImage;
import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.data.CurriculumLessonVo;
import com.welvenex.growup.databinding.ActivityCurriculumDetailBinding;
import com.welvenex.growup.ui.activity.CurriculumDetailActivity;
import com.welvenex.growup.widget.video.VideoNextTipView;
import com.welvenex.growup.widget.video.VideoPrepareView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class CurriculumDetailResponseObserver implements Observer {
    public final CurriculumDetailActivity activity;

    public CurriculumDetailResponseObserver(CurriculumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any exception from the body, including a checked JSONException from JSONObject.put, is
        // rethrown as-is through sneakyThrow rather than swallowed.
        try {
            boolean success;
            String decription;
            CurriculumDetailActivity curriculumDetailActivity = activity;
            // This is an unchecked cast: the observed LiveData must emit BaseResponse<Curriculum>,
            // otherwise a ClassCastException is raised here.
            BaseResponse<Curriculum> response = (BaseResponse) obj;
            int i = CurriculumDetailActivity.FLAG_NONE;
            Intrinsics.checkNotNullParameter(curriculumDetailActivity, "this$0");
            // The user-tip check comes first, so such a response never reaches the empty or
            // success handling.
            if (!response.isUserTip()) {
                Curriculum data = response.getData();
                // areEqual compares the boxed count with equals, so null data or a null lowerNum
                // is not treated as empty and falls through to the success check.
                if (data == null ? false : Intrinsics.areEqual(data.getLowerNum(), 0)) {
                    curriculumDetailActivity.getStateContainer().show(EmptyState.class, true, new CurriculumDetailEmptyStateAction(activity));
                } else {
                    success = response.isSuccess();
                    decription = "";
                    if (!success) {
                        String message = response.getMessage();
                        if (message == null) {
                            message = decription;
                        }
                        // A failed response leaves the page state untouched and only logs its
                        // message, or an empty string when there is none.
                        Logger.error(message);
                    } else {
                        ActivityCurriculumDetailBinding binding = curriculumDetailActivity.binding;
                        // binding is filled elsewhere in the activity; if this observer fires
                        // first, the access fails with UninitializedPropertyAccessException.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.setCurriculum(response.getData());
                        RequestBuilder<Bitmap> asBitmap = Glide.with(curriculumDetailActivity).asBitmap();
                        // The cover URL comes from the view model's curriculum LiveData, not from
                        // this response. An empty string is loaded when any step of the chain is
                        // null, and CoverBitmapTarget receives the bitmap.
                        Curriculum value = curriculumDetailActivity.getViewModel().curriculum.getValue();
                        CoverImage coverImage;
                        String coverImg;
                        if (value == null || (coverImage = value.courseImagesFormat()) == null
                                || (coverImg = coverImage.getCoverImg()) == null) {
                            coverImg = "";
                        }
                        asBitmap.load(coverImg).into(new CoverBitmapTarget(activity));
                        curriculumDetailActivity.getStateContainer().show(ContentState.class, true, AutoStateInitializer.INSTANCE);
                        Curriculum curriculum = response.getData();
                        List<CurriculumLessonVo> lessonList;
                        // Lesson handling runs only when the response carries a non-empty lesson
                        // list. Otherwise the previous lessons, current lesson and video URL stay
                        // as they were, and only the tracking below runs.
                        if (curriculum != null && (lessonList = curriculum.getCurriculumLessonVoList()) != null
                                && AppUtilsKt.isNotEmptyCollection(lessonList)) {
                            // Clearing first makes the activity's list mirror this response
                            // instead of piling up across deliveries.
                            curriculumDetailActivity.lessons.clear();
                            curriculumDetailActivity.lessons.addAll(response.getData().getCurriculumLessonVoList());
                            String flagFiles;
                            // The next-lesson tip is added only when there is more than one lesson
                            // and the bound curriculum does not require payment, and only if a
                            // video controller exists.
                            if (curriculumDetailActivity.lessons.size() > 1) {
                                ActivityCurriculumDetailBinding binding2 = curriculumDetailActivity.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Curriculum curriculum2 = binding2.getCurriculum();
                                boolean freeToWatch = false;
                                if (curriculum2 != null && !curriculum2.isNeedPay()) {
                                    freeToWatch = true;
                                }
                                if (freeToWatch) {
                                    BaseVideoController baseVideoController = curriculumDetailActivity.videoController;
                                    if (baseVideoController != null) {
                                        baseVideoController.addControlComponent(new VideoNextTipView(curriculumDetailActivity));
                                    }
                                }
                            }
                            // For a curriculum in progress, one pass both counts unfinished
                            // lessons into pendingIndex and finds the lesson with the latest
                            // lastWatchTime.
                            if (response.getData().isLearning()) {
                                // Find the most recently watched lesson.
                                CurriculumLessonVo endLessonVo = null;
                                for (CurriculumLessonVo lessonVo : curriculumDetailActivity.lessons) {
                                    Integer watchStatus = lessonVo.getWatchStatus();
                                    // A null watch status counts as 0, i.e. unfinished.
                                    // pendingIndex grows from whatever value the activity already
                                    // holds; it is not reset here.
                                    if ((watchStatus == null ? 0 : watchStatus.intValue()) < 300) {
                                        curriculumDetailActivity.firstLoad = false;
                                        curriculumDetailActivity.pendingIndex++;
                                    }
                                    String lastWatchTime = lessonVo.getLastWatchTime();
                                    // A lesson with a null or blank watch time cannot be the
                                    // latest one, but it was already counted above.
                                    if (lastWatchTime == null || StringsKt.isBlank(lastWatchTime)) {
                                        continue;
                                    }
                                    if (endLessonVo != null) {
                                        String lastWatchTime2 = endLessonVo.getLastWatchTime();
                                        Date endTime;
                                        // The candidate is replaced only when its time is strictly
                                        // earlier than this lesson's. With times 10:00, 12:00 and
                                        // 11:00 the 12:00 lesson wins, and equal times keep the
                                        // first lesson met.
                                        boolean before = lastWatchTime2 != null
                                                && (endTime = AppUtils.parseDate(lastWatchTime2)) != null
                                                && endTime.compareTo(AppUtils.parseDate(lessonVo.getLastWatchTime())) == -1;
                                        if (!before) {
                                            continue;
                                        }
                                    }
                                    endLessonVo = lessonVo;
                                }
                                // If no lesson has a watch time, currentLesson keeps its previous
                                // value and the fallback below may pick the first lesson.
                                if (AppUtilsKt.isNotNullOrBlank(endLessonVo == null ? null : endLessonVo.getLastWatchTime())) {
                                    curriculumDetailActivity.currentLesson = endLessonVo;
                                    List<CurriculumLessonVo> lessons = curriculumDetailActivity.lessons;
                                    Intrinsics.checkNotNullParameter(lessons, "$this$indexOf");
                                    // lessonPosition becomes the list index of the chosen lesson,
                                    // and that lesson is flagged as last learned for the adapter.
                                    int indexOf = curriculumDetailActivity.lessonPosition = lessons.indexOf(endLessonVo);
                                    curriculumDetailActivity.lessons.get(indexOf).setLastLearnLesson(true);
                                }
                            } else {
                                curriculumDetailActivity.firstLoad = false;
                                // When the curriculum is not in progress, every lesson counts as
                                // pending, so lowerNum 10 with 10 lessons reads 0/10. The first
                                // lesson becomes both current and selected in the adapter.
                                curriculumDetailActivity.pendingIndex = response.getData().getCurriculumLessonVoList().size();
                                CurriculumLessonVo defaultLesson = kotlin.collections.CollectionsKt.firstOrNull(curriculumDetailActivity.lessons);
                                if (defaultLesson != null) {
                                    curriculumDetailActivity.currentLesson = defaultLesson;
                                    curriculumDetailActivity.lessonAdapter.selectedLesson = defaultLesson;
                                }
                            }
                            ActivityCurriculumDetailBinding binding3 = curriculumDetailActivity.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView = binding3.descriptionView;
                            StringBuilder sb = JsonUtils.startBuilder("<font color='#A19FA6'>已学 </font><font color='#3C3B40'>");
                            Integer lowerNum = response.getData().getLowerNum();
                            // The learned count is lowerNum minus pendingIndex, with a null
                            // lowerNum taken as 0. For example, lowerNum 12 with 4 pending renders
                            // 8 out of 12 through the Html font markup.
                            StringBuilder append = sb.append((lowerNum != null ? lowerNum.intValue() : 0) - curriculumDetailActivity.pendingIndex);
                            Object obj2 = "</font><font color='#A19FA6'>/";
                            StringBuilder append2 = append.append(obj2);
                            Integer lowerNum2 = response.getData().getLowerNum();
                            textView.setText(Html.fromHtml(append2.append(lowerNum2 != null ? lowerNum2.intValue() : 0).append("</font>").toString()));
                            // When no branch chose a lesson, the first lesson becomes current. Its
                            // files value is the video URL, and no lessons or null files leave
                            // flagFiles null.
                            CurriculumLessonVo it = curriculumDetailActivity.currentLesson;
                            if (it == null) {
                                CurriculumLessonVo fallbackLesson = kotlin.collections.CollectionsKt.firstOrNull(curriculumDetailActivity.lessons);
                                if (fallbackLesson == null) {
                                    flagFiles = null;
                                } else {
                                    curriculumDetailActivity.currentLesson = fallbackLesson;
                                    flagFiles = fallbackLesson.getFiles();
                                }
                            } else {
                                flagFiles = it.getFiles();
                            }
                            VideoPrepareView videoPrepareView = curriculumDetailActivity.videoPrepareView;
                            if (videoPrepareView != null) {
                                CurriculumLessonVo curriculumLesson = curriculumDetailActivity.currentLesson;
                                String coverUrl;
                                // The thumbnail falls back to an empty string when there is no
                                // current lesson or cover URL.
                                if (curriculumLesson == null || (coverUrl = curriculumLesson.getCoverUrl()) == null) {
                                    coverUrl = "";
                                }
                                videoPrepareView.setThumbImage(coverUrl);
                            }
                            // The refresh comes after the list is replaced and the last-learned
                            // flag is set, so the adapter shows both.
                            curriculumDetailActivity.lessonAdapter.notifyDataSetChanged();
                            ActivityCurriculumDetailBinding binding4 = curriculumDetailActivity.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // An empty string, not null, is handed to the video view when the
                            // lesson has no files.
                            binding4.videoView.setUrl(flagFiles != null ? flagFiles : decription);
                            VideoPrepareView videoPrepareView2 = curriculumDetailActivity.videoPrepareView;
                            if (videoPrepareView2 != null) {
                                // The prepare view is passed to its own click listener so
                                // VideoPrepareStartListener can act on it.
                                videoPrepareView2.setOnClickListener(new VideoPrepareStartListener(videoPrepareView2));
                            }
                        }
                        // Tracking runs for every successful, non-empty response, whether or not
                        // lessons were present. It sends the lesson name plus the tracking source
                        // when one is set.
                        Curriculum curriculum3 = response.getData();
                        String lessonName = curriculum3 == null ? null : curriculum3.getLessonName();
                        JSONObject properties = new JSONObject();
                        // org.json's put with a null value removes the key, so a missing lesson
                        // name leaves the property out.
                        properties.put(EventKey.course_name.name(), lessonName);
                        String source = TrackingSource.source;
                        if (source != null) {
                            properties.put(EventKey.source.name(), source);
                        }
                        String name = JsonUtils.eventNameOf(EventName.ParentVideoCourse_scheduleloading, "eventName", properties, "properties");
                        try {
                            // Keeps the JSONException handler below legal for javac.
                            if (false) {
                                throw (JSONException) null;
                            }
                            SensorsDataAPI.sharedInstance().track(name, properties);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The same properties are also written to the log under a fixed tag.
                        Logger.withTag("埋点").log(Intrinsics.stringPlus("家长课_课时列表加载 ---", properties));
                    }
                }
            } else {
                // ErrorTipAction receives the response for the error state. The toast uses the
                // response message, or the fetch-failure string resource when that is null.
                curriculumDetailActivity.getStateContainer().show(ErrorState.class, true, new ErrorTipAction(response, activity));
                String message2 = response.getMessage();
                if (message2 == null) {
                    String string = curriculumDetailActivity.getString(R.string.text_fetch_failure);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_fetch_failure)");
                    message2 = string;
                }
                ToastUtils.showToast(message2);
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
