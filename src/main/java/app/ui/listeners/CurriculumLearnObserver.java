/*
 * Reacts to each curriculum response emitted to this androidx Observer and drives the learning
 * screen's state container. A user-facing tip shows an error page with a retry callback plus a
 * toast; a curriculum reporting zero lessons shows the empty page; a successful response fills the
 * binding, both lesson lists and the adapter, counts unwatched lessons, sets the studied count,
 * shows content and fires a schedule-loading analytics event; anything else shows a plain error
 * page and logs the message. Every branch mutates views and fields owned by
 * CurriculumLearnActivity, so it has to run on the thread that owns those views.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.data.CurriculumLessonVo;
import com.welvenex.growup.databinding.ActivityCurriculumLearnBinding;
import com.welvenex.growup.ui.activity.CurriculumLearnActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.AppUtilsKt;
import app.common.OneShotLayoutListener;
import app.common.ToastUtils;
import app.log.Logger;
import app.tracking.EventKey;
import app.tracking.EventName;
import app.tracking.TrackingSource;
import com.welvenex.growup.widget.statepage.AutoStateInitializer;
import com.welvenex.growup.widget.statepage.state.ContentState;
import com.welvenex.growup.widget.statepage.state.EmptyState;
import com.welvenex.growup.widget.statepage.state.ErrorState;
import app.utils.JsonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CurriculumLearnObserver implements Observer {
    public final CurriculumLearnActivity activity;

    public CurriculumLearnObserver(CurriculumLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            CurriculumLearnActivity this$0 = this.activity;
            // The cast assumes every emitted value is a BaseResponse; any other type throws
            // ClassCastException here.
            BaseResponse response = (BaseResponse) obj;
            int i = CurriculumLearnActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            String str = "";
            // The tip check runs first, so a tip response never reaches the empty or success
            // branches even when it carries data.
            if (response.isUserTip()) {
                this$0.getStateContainer().show(ErrorState.class, true, new CurriculumLearnErrorCallback(response, this$0));
                String message = response.getMessage();
                // A null message falls back to the fixed failure text.
                ToastUtils.showToast(message == null ? "获取失败" : message);
                return;
            }
            Curriculum curriculum = (Curriculum) response.getData();
            // The empty check precedes isSuccess, so a curriculum with lowerNum 0 shows the empty
            // page whether or not the response is marked successful; a null curriculum skips this
            // branch.
            if ((curriculum == null ? false : Intrinsics.areEqual(curriculum.getLowerNum(), 0))) {
                this$0.getStateContainer().show(EmptyState.class, true, new CurriculumLearnEmptyCallback(this$0));
            } else if (response.isSuccess()) {
                ActivityCurriculumLearnBinding activityCurriculumLearnBinding = this$0.binding;
                // binding is a late-initialised property; reading it before the activity assigns
                // it throws the uninitialised-property exception rather than a
                // NullPointerException.
                if (activityCurriculumLearnBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityCurriculumLearnBinding.setCurriculum((Curriculum) response.getData());
                Curriculum payData = (Curriculum) response.getData();
                // Adapter progress display is switched on only for curricula that need payment; a
                // null curriculum switches it off.
                this$0.adapter.progressEnabled = payData != null && payData.isNeedPay();
                Curriculum lessonData = (Curriculum) response.getData();
                List<CurriculumLessonVo> curriculumLessonVoList = lessonData == null ? null : lessonData.getCurriculumLessonVoList();
                // When the lesson list is null or empty, both lists keep their old contents and
                // unwatchedCount keeps its previous value, which the studied count below then
                // uses.
                if ((curriculumLessonVoList != null && AppUtilsKt.isNotEmptyCollection(curriculumLessonVoList))) {
                    // Each list is cleared before refilling, so repeated emissions replace the
                    // lessons instead of appending duplicates.
                    this$0.lessons.clear();
                    this$0.lessons.addAll(((Curriculum) response.getData()).getCurriculumLessonVoList());
                    this$0.lessonVos.clear();
                    this$0.lessonVos.addAll(((Curriculum) response.getData()).getCurriculumLessonVoList());
                    List<Object> unwatchedLessons = new ArrayList<>();
                    for (Object lesson : this$0.lessonVos) {
                        // Example: five lessons with two finished gives unwatchedCount 3 and ready
                        // false; ready turns true only when every lesson reports watchFinish.
                        if (!((CurriculumLessonVo) lesson).watchFinish()) {
                            unwatchedLessons.add(lesson);
                        }
                    }
                    this$0.unwatchedCount = unwatchedLessons.size();
                    this$0.ready = this$0.unwatchedCount == 0;
                    // The adapter is notified only after both lists are replaced, so it rebinds
                    // against the new data.
                    this$0.adapter.notifyDataSetChanged();
                    ActivityCurriculumLearnBinding activityCurriculumLearnBinding2 = this$0.binding;
                    if (activityCurriculumLearnBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View rcvLesson = activityCurriculumLearnBinding2.rcvLesson;
                    Intrinsics.checkNotNullExpressionValue(rcvLesson, "binding.rcvLesson");
                    CurriculumLearnPaddingAction observerAction = new CurriculumLearnPaddingAction(this$0);
                    Intrinsics.checkNotNullParameter(rcvLesson, "<this>");
                    // The padding action is wrapped in a OneShotLayoutListener on the list's view
                    // tree observer instead of running now, so it sees rcvLesson after a layout
                    // pass with the new items.
                    rcvLesson.getViewTreeObserver().addOnGlobalLayoutListener(new OneShotLayoutListener(rcvLesson, observerAction));
                }
                ActivityCurriculumLearnBinding activityCurriculumLearnBinding3 = this$0.binding;
                if (activityCurriculumLearnBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Curriculum data = (Curriculum) response.getData();
                Integer lowerNum = data == null ? null : data.getLowerNum();
                // Studied count is lowerNum minus unwatchedCount, with a null lowerNum read as 0:
                // lowerNum 10 and 3 unwatched gives 7.
                activityCurriculumLearnBinding3.setStudiedCount((lowerNum == null ? 0 : lowerNum.intValue()) - this$0.unwatchedCount);
                // Content is shown only after the binding and the adapter already hold the new
                // data.
                this$0.getStateContainer().show(ContentState.class, true, AutoStateInitializer.INSTANCE);


                //  埋点
                Curriculum trackData = (Curriculum) response.getData();
                final String track_courseName = trackData == null ? null : trackData.getLessonName();

                JSONObject props = new JSONObject();
                String course_name = EventKey.course_name.name();
                // A null course name leaves the key out, since JSONObject.put with null removes
                // the mapping.
                props.put(course_name, track_courseName);

                String source_value = TrackingSource.source;
                if (source_value != null) {
                    props.put(EventKey.source.name(), source_value);
                }
                final String event = JsonUtils.eventNameOf(EventName.VideoCourse_scheduleloading, "eventName", props, "properties");
                try {
                    // track() declares no JSONException; this keeps the catch clause legal
                    if (false) {
                        throw (JSONException) null;
                    }
                    SensorsDataAPI.sharedInstance().track(event, props);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Logger.tag("埋点").debug("精品课_课时列表加载 ---" + props);
            } else {
                // Any non-success response without a tip ends here; a null message leaves str at
                // its initial value before logging.
                this$0.getStateContainer().show(ErrorState.class, true, AutoStateInitializer.INSTANCE);
                String message2 = response.getMessage();
                if (message2 != null) {
                    str = message2;
                }
                Logger.error(str);
            }
        } catch (JSONException e) {
            // A JSONException from building the properties escapes unchecked through sneakyThrow,
            // after the content state has already been shown.
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
