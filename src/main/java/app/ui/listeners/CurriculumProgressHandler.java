/*
 * Receives (duration, position) from the landscape player and stores the played percentage on the
 * activity. For a curriculum that does not need payment, it posts a save-progress event for the
 * current item on the EventBus whenever playback falls on a whole multiple of five seconds.
 */
package app.ui.listeners;

import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.event.CurriculumLearnSaveProgressEvent;
import com.welvenex.growup.ui.activity.CurriculumLandscapeLearnActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;

public final class CurriculumProgressHandler extends Lambda implements Function2 {

    public final CurriculumLandscapeLearnActivity this$0;

    public CurriculumProgressHandler(CurriculumLandscapeLearnActivity curriculumLandscapeLearnActivity) {
        super(2);
        this.this$0 = curriculumLandscapeLearnActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both arguments are unboxed from Number, so any boxed numeric type is accepted.
        invoke(((Number) obj).intValue(), ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int duration, int position) {
        CurriculumLandscapeLearnActivity curriculumLandscapeLearnActivity = this.this$0;
        double current = position;
        double total = duration;
        Double.isNaN(current);
        Double.isNaN(total);
        double percent = 100;
        Double.isNaN(percent);
        // Worked out in double and truncated: position 45000 of duration 60000 gives 75. With a
        // zero duration, a positive position gives Integer.MAX_VALUE and position 0 gives 0.
        curriculumLandscapeLearnActivity.progress = (int) (current / total * percent);
        Curriculum mModel = curriculumLandscapeLearnActivity.mModel;
        boolean free = false;
        // A null model counts as paid, so no progress is saved.
        if (mModel != null && !mModel.isNeedPay()) {
            free = true;
        }
        // saves progress every five seconds of playback
        if (free && position > 0 && position / 1000 % 5 == 0 && this.this$0.items.size() > this.this$0.currentIndex) {
            // The check uses integer division, so it holds for every callback in a five-second
            // window: 5000 and 5800 both give 5. The size check keeps currentIndex inside items.
            EventBus.getDefault().post(new CurriculumLearnSaveProgressEvent(this.this$0.currentIndex));
        }
    }
}
