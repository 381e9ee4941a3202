/*
 * Receives playback progress from the course detail player as a two-argument Kotlin function and
 * stores it on the activity as a percentage. On positions that fall within a whole five-second
 * mark, it also asks the view model to save the lesson's progress. The boxed invoke unwraps its
 * arguments and delegates to the primitive one. Lesson and curriculum data come from the
 * activity's currentLesson and the binding's curriculum, and missing text fields default to an
 * empty string.
 */
package app.ui.listeners;

import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.data.CurriculumLessonVo;
import com.welvenex.growup.databinding.ActivityCurriculumDetailBinding;
import com.welvenex.growup.ui.activity.CurriculumDetailActivity;
import com.welvenex.growup.viewmodels.CurriculumViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CurriculumProgressCallback extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
    public final CurriculumDetailActivity activity;
    public final ActivityCurriculumDetailBinding binding;

    public CurriculumProgressCallback(CurriculumDetailActivity curriculumDetailActivity, ActivityCurriculumDetailBinding activityCurriculumDetailBinding) {
        // The arity 2 passed to Lambda matches Function2.
        super(2);
        this.activity = curriculumDetailActivity;
        this.binding = activityCurriculumDetailBinding;
    }

    @Override
    public Unit invoke(Integer duration, Integer position) {
        invoke(duration.intValue(), position.intValue());
        return Unit.INSTANCE;
    }

    // Stores the played percentage and saves the lesson progress every five seconds
    public final void invoke(int duration, int position) {
        CurriculumDetailActivity curriculumDetailActivity = this.activity;
        double positionValue = (double) position;
        double durationValue = (double) duration;
        Double.isNaN(positionValue);
        Double.isNaN(durationValue);
        double scale = 100;
        Double.isNaN(scale);
        // The percentage is truncated toward zero: 45,000 ms into a 120,000 ms lesson gives 37.5,
        // stored as 37. A zero duration gives NaN or infinity, which the int cast turns into 0 or
        // Integer.MAX_VALUE.
        curriculumDetailActivity.playProgress = (int) (positionValue / durationValue * scale);
        // Position 0 is skipped, so nothing is saved at the very start of playback.
        if (position > 0) {
            int seconds = position / 1000;
            // Integer division makes the seconds whole, so every callback within a matching second
            // triggers a save; positions 5,000 to 5,999 ms all give 5.
            if (seconds % 5 == 0) {
                Curriculum curriculum = this.binding.getCurriculum();
                CurriculumLessonVo curriculumLessonVo = curriculumDetailActivity.currentLesson;
                CurriculumViewModel viewModel = curriculumDetailActivity.getViewModel();
                String curriculumLessonId = curriculumLessonVo == null ? null : curriculumLessonVo.getCurriculumLessonId();
                if (curriculumLessonId == null) {
                    curriculumLessonId = "";
                }
                String timeLength = String.valueOf(curriculumLessonVo == null ? null : curriculumLessonVo.getTimeLength());
                String merchantId = curriculum == null ? null : curriculum.getMerchantId();
                if (merchantId == null) {
                    merchantId = "";
                }
                String orderId = curriculum == null ? null : curriculum.getOrderId();
                if (orderId == null) {
                    orderId = "";
                }
                String curriculumId = curriculumDetailActivity.curriculumId;
                if (curriculumId == null) {
                    curriculumId = "";
                }
                String watchTimeLength = String.valueOf(curriculumLessonVo == null ? null : curriculumLessonVo.getWatchTimeLength());
                String drawId = curriculum == null ? null : curriculum.getDrawId();
                if (drawId == null) {
                    drawId = "";
                }
                // The argument order differs from fetchFinishLesson: orderId and curriculumId come
                // before watchTimeLength and drawId. The result is observed by the shared
                // CurriculumPlayTrackObserver.
                viewModel.fetchSaveLessonProgress(curriculumLessonId, "5", timeLength, merchantId, orderId, curriculumId, watchTimeLength, drawId,
                        String.valueOf(curriculum != null ? curriculum.getLowerNum() : null)).observe(curriculumDetailActivity, CurriculumPlayTrackObserver.instance);
            }
        }
    }
}
