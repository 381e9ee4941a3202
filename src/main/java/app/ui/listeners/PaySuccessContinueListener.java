/*
 * Handles the go-to-study button after payment. It always tracks the click with the course id, the
 * course name and a child-or-parent course label. When a sale goods id exists, it sets the
 * tracking source to the payment success page and routes the user onward before finishing this
 * screen. Child courses open the learn activity and other courses open the detail activity. A user
 * who is not logged in gets the login activity instead.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.welvenex.growup.ui.activity.CurriculumDetailActivity;
import com.welvenex.growup.ui.activity.CurriculumLearnActivity;
import com.welvenex.growup.ui.activity.LoginActivity;
import com.welvenex.growup.ui.activity.PaySuccessActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.core.AppSession;
import app.tracking.TrackingSource;
import app.log.Logger;

/**
 * 去学习按钮监听
 */
public final class PaySuccessContinueListener implements View.OnClickListener {

    public final PaySuccessActivity activity;

    public PaySuccessContinueListener(PaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PaySuccessActivity activity = this.activity;
        TrackingSource.INSTANCE.trackButtonClick(activity.courseId, activity.courseName,
                activity.isChildCourse ? "孩子课程" : "家长课程", "去学习");
        String saleGoodsId = activity.saleGoodsId;
        // With no sale goods id, nothing opens and the payment screen stays open; only the
        // analytics calls run.
        if (saleGoodsId != null) {
            // The source is set before any activity starts, so it is already in place whichever
            // screen opens next.
            TrackingSource.source = "App支付成功页";
            if (activity.isChildCourse) {
                Logger.log("saleGoodsId=" + saleGoodsId);
                if (AppSession.loggedIn) {
                    Intent intent = new Intent(activity, CurriculumLearnActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The intent carries NEW_TASK with CLEAR_TOP and passes the id under
                    // curriculum_id. If the target already sits in the task, the activities above
                    // it are cleared.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("curriculum_id", saleGoodsId);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("intent_is_first_enter", false);
                    intent.putExtra("intent_url", (String) null);
                    activity.startActivity(intent);
                }
            } else {
                Logger.log("saleGoodsId=" + saleGoodsId);
                if (AppSession.loggedIn) {
                    Intent intent = new Intent(activity, CurriculumDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("curriculum_id", saleGoodsId);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("intent_is_first_enter", false);
                    intent.putExtra("intent_url", (String) null);
                    activity.startActivity(intent);
                }
            }
            // Finishing comes after startActivity in every branch, so the payment screen is
            // removed only once the next screen has been requested.
            activity.finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
