/*
 * Handles a tap on the pay button of a curriculum introduction screen. It makes the tapped view
 * unclickable, tracks the tap with the button's label, and then opens the payment screen for a
 * logged-in session or the login screen otherwise. The curriculum id is read from the activity and
 * the child flag from its view model, both at click time. ReEnableClick makes the view clickable
 * again 500 ms later, and the analytics helper is told of the click last.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.core.AppSession;

import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity;
import com.welvenex.growup.ui.activity.CurriculumPayActivity;
import com.welvenex.growup.ui.activity.LoginActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class CurriculumIntroducePayClick implements View.OnClickListener {
    public final View targetView;
    public final CurriculumIntroduceActivity activity;
    public final Curriculum data;

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // Turning clickability off first means further taps on this view are not handled until
        // ReEnableClick runs.
        this.targetView.setClickable(false);
        // The target view must be a TextView, because its label text is sent with the curriculum.
        this.activity.trackButtonClick(this.data, ((TextView) this.targetView).getText().toString());
        CurriculumIntroduceActivity activity = this.activity;
        String curriculumId = activity.curriculumId;
        // A null id becomes an empty string, so the payment screen always gets a non-null String
        // extra.
        if (curriculumId == null) {
            curriculumId = "";
        }
        Curriculum curriculum = activity.getViewModel().curriculum.getValue();
        // The flag is true only for a loaded curriculum that is not a parent, so a null value or a
        // parent curriculum both give false.
        Boolean isChildCurriculum = curriculum != null && !curriculum.isParentCurriculum();
        if (AppSession.loggedIn) {
            Intent intent = new Intent(activity, CurriculumPayActivity.class);
            intent.putExtra("intent_curriculum_id", curriculumId);
            intent.putExtra("intent_is_child_curriculum", isChildCurriculum);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("intent_is_first_enter", false);
            // The null URL is cast to String so the String overload of putExtra is chosen.
            intent.putExtra("intent_url", (String) null);
            activity.startActivity(intent);
        }
        // Re-enable the view after a short delay to block repeated clicks.
        this.targetView.postDelayed(new ReEnableClick(this.targetView), 500L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public CurriculumIntroducePayClick(View view, long interval, CurriculumIntroduceActivity curriculumIntroduceActivity, Curriculum curriculum) {
        this.targetView = view;
        this.activity = curriculumIntroduceActivity;
        this.data = curriculum;
    }

    /**
     * Restores clickability on the view it was built with, and runs from that view's posted
     * message queue.
     */
    public static final class ReEnableClick implements Runnable {
        public final View view;

        @Override
        public final void run() {
            view.setClickable(true);
        }

        public ReEnableClick(View view) {
            this.view = view;
        }
    }
}
