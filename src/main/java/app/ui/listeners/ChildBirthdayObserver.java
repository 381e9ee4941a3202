/*
 * Observes the response to a child-birthday update. A user tip becomes a toast, success writes the
 * captured date into the screen's extra text field, and any other outcome is only logged. Year,
 * month and day are fixed when the observer is created, so the text shows the date chosen then,
 * not data taken from the response.
 */
package app.ui.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.databinding.ActivityChildInfoBinding;
import com.welvenex.growup.ui.activity.ChildInfoActivity;

import com.orhanobut.logger.Logger;
import kotlin.jvm.internal.Intrinsics;

import app.common.ToastUtils;

public final class ChildBirthdayObserver implements Observer {

    public final ChildInfoActivity activity;
    public final int year;
    public final int month;
    public final int day;

    public ChildBirthdayObserver(ChildInfoActivity childInfoActivity, int year, int month, int day) {
        this.activity = childInfoActivity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void onChanged(Object obj) {
        ChildInfoActivity childInfoActivity = this.activity;
        int year = this.year;
        int month = this.month;
        int day = this.day;
        BaseResponse baseResponse = (BaseResponse) obj;
        int flag = ChildInfoActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(childInfoActivity, "this$0");
        // isUserTip is checked before isSuccess, so a response flagged as both shows the toast and
        // leaves the date text unchanged.
        if (baseResponse.isUserTip()) {
            String message = baseResponse.getMessage();
            // A missing message falls back to the generic fetch-failure string.
            if (message == null) {
                message = childInfoActivity.getString(R.string.text_fetch_failure);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.text_fetch_failure)");
            }
            ToastUtils.showToast(message);
        } else if (baseResponse.isSuccess()) {
            ActivityChildInfoBinding activityChildInfoBinding = childInfoActivity.binding;
            // binding is a late-initialised property. Reaching this line before the screen sets it
            // throws.
            if (activityChildInfoBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = activityChildInfoBinding.extraText;
            // months arrive zero-based
            month++;
            // No zero padding is added: month 0 and day 5 end the text with "/1/5".
            textView.setText(year + "/" + month + "/" + day);
        } else {
            // Failures that are not user tips go to the log only and are never shown to the user.
            String message2 = baseResponse.getMessage();
            if (message2 == null) {
                message2 = childInfoActivity.getString(R.string.text_fetch_failure);
                Intrinsics.checkNotNullExpressionValue(message2, "getString(R.string.text_fetch_failure)");
            }
            Logger.d(message2);
        }
    }
}
