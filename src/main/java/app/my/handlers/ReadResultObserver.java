/*
 * Observer for the reading-progress response. User-tip errors become a toast. On success with both
 * the picture book and finished curriculum counts at zero, the study-time group is hidden and a
 * no-progress hint is shown. Otherwise total watch time and both counts are filled in and the
 * group is shown. Other failures and null data leave the views as they were.
 */
package app.my.handlers;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.ReadResult;
import com.welvenex.growup.ui.my.MyFragment;

import app.common.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ReadResultObserver implements Observer<BaseResponse<ReadResult>> {
    public final MyFragment fragment;

    public ReadResultObserver(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(BaseResponse<ReadResult> response) {
        String str;
        MyFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BaseResponse readResWrapper = response;
        // The user-tip check runs before the success check, so a response flagged as both only
        // shows the toast.
        if (readResWrapper.isUserTip()) {
            String message = readResWrapper.getMessage();
            if (message == null) {
                // The generic fetch-failure text is used when the response carries no message.
                str = fragment.getString(R.string.text_fetch_failure);
                Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.text_fetch_failure)");
            } else {
                str = message;
            }
            ToastUtils.showToast(str);
        } else if (readResWrapper.isSuccess()) {
            ReadResult readResult = (ReadResult) readResWrapper.getData();
            if (readResult != null) {
                // Null counts are treated as zero, and the empty state applies only when both
                // counts are zero.
                if (((readResult.getWatchPictureBooksNum() == null ? 0 : ((Number) readResult.getWatchPictureBooksNum()).intValue()) == 0 && (readResult.getWatchCurriculumFinishNum() == null ? 0 : ((Number) readResult.getWatchCurriculumFinishNum()).intValue()) == 0) == true) {
                    Group group = fragment.binding.groupStudyTime;
                    Intrinsics.checkNotNullExpressionValue(group, "binding.groupStudyTime");
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    group.setVisibility(8);
                    View noProgressHint = fragment.binding.tvNoProgressHint;
                    Intrinsics.checkNotNullExpressionValue(noProgressHint, "binding.tvNoProgressHint");
                    noProgressHint.setVisibility(0);
                } else {
                    // A null total counts as zero and is divided by 60 into whole minutes.
                    int totalWatchTimeLengthVal = readResult.getTotalWatchTimeLength() == null ? 0 : ((Number) readResult.getTotalWatchTimeLength()).intValue();
                    int totalWatchTimeMin = totalWatchTimeLengthVal / 60;
                    TextView textView = fragment.binding.sexText;
                    StringBuilder sb = new StringBuilder();
                    // Under an hour, minutes are shown with a floor of 1, so 30 gives "1m". Whole
                    // hours drop the minutes, so 7200 gives 120 minutes and "2h". Otherwise both
                    // parts are shown, so 8100 gives 135 minutes and "2h15m".
                    textView.setText(totalWatchTimeMin < 60 ? sb.append(Math.max(1, totalWatchTimeMin)).append('m').toString() : totalWatchTimeMin % 60 == 0 ? sb.append(totalWatchTimeMin / 60).append('h').toString() : sb.append(totalWatchTimeMin / 60).append('h').append(totalWatchTimeMin % 60).append('m').toString());
                    fragment.binding.titleText.setText(readResult.getWatchPictureBooksNum() + "本");
                    fragment.binding.birthdayText.setText(readResult.getWatchCurriculumFinishNum() + "节");
                    Group group2 = fragment.binding.groupStudyTime;
                    Intrinsics.checkNotNullExpressionValue(group2, "binding.groupStudyTime");
                    // Showing the group and hiding the hint here undoes an earlier empty state
                    // once progress exists.
                    group2.setVisibility(0);
                    View noProgressHint2 = fragment.binding.tvNoProgressHint;
                    Intrinsics.checkNotNullExpressionValue(noProgressHint2, "binding.tvNoProgressHint");
                    noProgressHint2.setVisibility(8);
                }
            }
        }
    }
}
