/*
 * Reacts to video player state changes on the course detail screen, and when a lesson finishes
 * while the network is connected, records completion and moves playback to the next lesson. On
 * that path it sends an analytics event with course, tag and unit names and asks the view model to
 * report the finished lesson. When the lesson counts toward progress, it also marks the lesson
 * watched and updates the learned-count text. It then advances lessonPosition, wrapping to the
 * first lesson, and plays that lesson. The listener reads and writes the activity's lessons,
 * lessonPosition, pendingIndex, firstLoad and currentLesson fields.
 */
package app.ui.listeners;

import android.text.Html;
import android.widget.TextView;

import xyz.doikki.videoplayer.player.VideoView;
import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.data.CurriculumLessonVo;
import com.welvenex.growup.databinding.ActivityCurriculumDetailBinding;
import com.welvenex.growup.event.CurriculumLearnCompleteEvent;
import com.welvenex.growup.ui.activity.CurriculumDetailActivity;
import com.welvenex.growup.viewmodels.CurriculumViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.tracking.EventKey;
import app.tracking.EventName;
import kotlin.jvm.internal.Intrinsics;

public final class CurriculumPlayStateListener extends VideoView.SimpleOnStateChangeListener {
    public final CurriculumDetailActivity activity;
    public final ActivityCurriculumDetailBinding binding;

    public CurriculumPlayStateListener(CurriculumDetailActivity curriculumDetailActivity, ActivityCurriculumDetailBinding activityCurriculumDetailBinding) {
        this.activity = curriculumDetailActivity;
        this.binding = activityCurriculumDetailBinding;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Any throwable from the body, including a checked JSONException from put, is rethrown
        // unchanged through rethrow.
        try {
            NetworkManager networkManager = NetworkManager.INSTANCE;
            // Every state change is logged with the connectivity flag, not only completion.
            com.orhanobut.logger.Logger.d(playState + " ---net=" + NetworkManager.connected);
            // State 5: the current lesson finished playing
            if (playState == 5 && NetworkManager.connected) {
                CurriculumDetailActivity curriculumDetailActivity = this.activity;
                // Reads the lesson at the current position before it is advanced. The cast relies
                // on lessons holding CurriculumLessonVo items and on the position being in range.
                CurriculumLessonVo curriculumLessonVo = (CurriculumLessonVo) curriculumDetailActivity.lessons.get(curriculumDetailActivity.lessonPosition);
                ActivityCurriculumDetailBinding binding = this.binding;
                Curriculum curriculum = binding.getCurriculum();
                Objects.requireNonNull(curriculumDetailActivity);
                // Each value that may be missing on the curriculum or lesson falls back to an
                // empty string, so the analytics properties and request arguments are never null.
                String lessonName = curriculum == null ? null : curriculum.getLessonName();
                if (lessonName == null) {
                    lessonName = "";
                }
                String tagToString = curriculum == null ? null : curriculum.tagToString();
                if (tagToString == null) {
                    tagToString = "";
                }
                String lessonName2 = curriculumLessonVo == null ? null : curriculumLessonVo.getLessonName();
                if (lessonName2 == null) {
                    lessonName2 = "";
                }
                Intrinsics.checkNotNullParameter(lessonName, "name");
                Intrinsics.checkNotNullParameter(tagToString, "tagName");
                Intrinsics.checkNotNullParameter(lessonName2, "unitName");
                JSONObject jSONObject = new JSONObject();
                // Property keys come from the EventKey enum constant names, so renaming a constant
                // changes the key sent.
                jSONObject.put(EventKey.course_name.name(), lessonName);
                jSONObject.put(EventKey.tag_name.name(), tagToString);
                jSONObject.put(EventKey.unit_name.name(), lessonName2);
                String name = EventName.ParentVideoCourse_lessonperiodfinished.name();
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    SensorsDataAPI.sharedInstance().track(name, jSONObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Logs the payload under a separate tag; the prefix is the Chinese label for the
                // parent-course lesson-finished event.
                com.orhanobut.logger.Logger.t("埋点").d(Intrinsics.stringPlus("家长课_课时完成 ---", jSONObject));
                CurriculumViewModel viewModel = curriculumDetailActivity.getViewModel();
                String curriculumLessonId = curriculumLessonVo == null ? null : curriculumLessonVo.getCurriculumLessonId();
                if (curriculumLessonId == null) {
                    curriculumLessonId = "";
                }
                // String.valueOf turns a missing time length into the text null rather than an
                // empty string.
                String valueOf = String.valueOf(curriculumLessonVo == null ? null : curriculumLessonVo.getTimeLength());
                String merchantId = curriculum == null ? null : curriculum.getMerchantId();
                if (merchantId == null) {
                    merchantId = "";
                }
                String str2 = curriculumDetailActivity.curriculumId;
                if (str2 == null) {
                    str2 = "";
                }
                String drawId = curriculum == null ? null : curriculum.getDrawId();
                if (drawId == null) {
                    drawId = "";
                }
                String valueOf2 = String.valueOf(curriculum == null ? null : curriculum.getLowerNum());
                String orderId = curriculum == null ? null : curriculum.getOrderId();
                if (orderId == null) {
                    orderId = "";
                }
                // The result is observed by the shared CurriculumPlayLogObserver instance for as
                // long as the activity's lifecycle allows.
                viewModel.fetchFinishLesson(curriculumLessonId, "5", valueOf, merchantId, str2, drawId, valueOf2, orderId)
                        .observe(curriculumDetailActivity, CurriculumPlayLogObserver.instance);
                Curriculum lowerNumCurriculum = binding.getCurriculum();
                Integer lowerNum = lowerNumCurriculum == null ? null : lowerNumCurriculum.getLowerNum();
                if (lowerNum == null) {
                    lowerNum = 0;
                }
                // pendingIndex is lowered each time a lesson is marked finished, so lowerNum minus
                // pendingIndex is the finished count. For example, 10 lessons with 3 pending gives
                // 7.
                int intValue = lowerNum.intValue() - curriculumDetailActivity.pendingIndex;
                Curriculum totalCurriculum = binding.getCurriculum();
                Integer lowerNum2 = totalCurriculum == null ? null : totalCurriculum.getLowerNum();
                if (lowerNum2 == null) {
                    lowerNum2 = 0;
                }
                // This holds exactly when pendingIndex is above zero. With lowerNum 10 and
                // pendingIndex 3, 7 < 10 passes; with pendingIndex 0, 10 < 10 fails.
                if (intValue < lowerNum2.intValue()) {
                    // Unlike the reads above, the current lesson is used here without a null
                    // guard, so it must exist.
                    Integer watchStatus = curriculumLessonVo.getWatchStatus();
                    // A watch status of 300 marks the lesson as finished
                    if ((watchStatus == null ? 0 : watchStatus.intValue()) < 300) {
                        curriculumLessonVo.setWatchStatus(300);
                        curriculumDetailActivity.pendingIndex--;
                        Curriculum finishCurriculum = binding.getCurriculum();
                        Integer lowerNum3 = finishCurriculum == null ? null : finishCurriculum.getLowerNum();
                        if (lowerNum3 == null) {
                            lowerNum3 = 0;
                        }
                        // Recomputed after the decrement: 10 lessons with pendingIndex now 2 gives
                        // 8.
                        int finishNum = lowerNum3.intValue() - curriculumDetailActivity.pendingIndex;
                        // Uses the activity's own binding field rather than the listener's, and
                        // throws the lateinit exception if it is not initialized.
                        ActivityCurriculumDetailBinding activityCurriculumDetailBinding = curriculumDetailActivity.binding;
                        if (activityCurriculumDetailBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Curriculum curCurriculum = activityCurriculumDetailBinding.getCurriculum();
                        if (curCurriculum != null) {
                            curCurriculum.setWatchFinishNum(finishNum);
                        }
                        TextView textView = activityCurriculumDetailBinding.descriptionView;
                        // Builds HTML that shows the learned count in darker text between grey
                        // labels, such as 已学 8/10. A null curriculum shows the total as null.
                        StringBuilder sb = new StringBuilder("<font color='#A19FA6'>已学 </font><font color='#3C3B40'>")
                                .append(finishNum).append("</font><font color='#A19FA6'>/");
                        Curriculum mCurriculum = activityCurriculumDetailBinding.getCurriculum();
                        textView.setText(Html.fromHtml(sb.append(mCurriculum != null ? mCurriculum.getLowerNum() : null)
                                .append("</font>").toString()));
                        // Posts the finished lesson's position and the current firstLoad value to
                        // EventBus subscribers before firstLoad is recomputed below.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new CurriculumLearnCompleteEvent(curriculumDetailActivity.lessonPosition, curriculumDetailActivity.firstLoad));
                    }
                }
                // firstLoad becomes true once no lessons remain pending.
                curriculumDetailActivity.firstLoad = curriculumDetailActivity.pendingIndex == 0;
                CurriculumDetailActivity curriculumDetailActivity3 = this.activity;
                // Moves to the next lesson. After the last one it wraps to 0 and scrolls the
                // chapter list to the top; with 5 lessons, position 4 becomes 0.
                if (++curriculumDetailActivity3.lessonPosition >= curriculumDetailActivity3.lessons.size()) {
                    this.activity.lessonPosition = 0;
                    this.binding.chapterList.scrollToPosition(0);
                }
                CurriculumDetailActivity curriculumDetailActivity4 = this.activity;
                CurriculumLessonVo curriculumLessonVo2 = (CurriculumLessonVo) curriculumDetailActivity4.lessons.get(curriculumDetailActivity4.lessonPosition);
                CurriculumDetailActivity curriculumDetailActivity5 = this.activity;
                // The new lesson becomes current, the adapter's selection is updated and redrawn,
                // and playback of that lesson starts.
                curriculumDetailActivity5.currentLesson = curriculumLessonVo2;
                CurriculumDetailActivity.LessonAdapter lessonAdapter = curriculumDetailActivity5.lessonAdapter;
                lessonAdapter.selectedLesson = curriculumLessonVo2;
                lessonAdapter.notifyDataSetChanged();
                curriculumDetailActivity5.playLesson(curriculumLessonVo2);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
