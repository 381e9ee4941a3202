/*
 * Observer for the child-info response. User-tip errors become a toast. On success the child info
 * is stored in AppSession, and the fragment is asked to display it.
 */
package app.my.handlers;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.UserChildInfo;
import com.welvenex.growup.ui.my.MyFragment;

import app.common.ToastUtils;
import app.core.AppSession;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoObserver implements Observer<BaseResponse<UserChildInfo>> {
    public final MyFragment fragment;

    public UserInfoObserver(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(BaseResponse<UserChildInfo> response) {
        String message;
        MyFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BaseResponse userTip = response;
        // The user-tip check comes before the success check, so a response flagged as both only
        // shows its toast.
        if (userTip.isUserTip()) {
            String message2 = userTip.getMessage();
            if (message2 == null) {
                // The generic fetch-failure text is used when the response has no message.
                message = fragment.getString(R.string.text_fetch_failure);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.text_fetch_failure)");
            } else {
                message = message2;
            }
            ToastUtils.showToast(message);
        } else if (userTip.isSuccess()) {
            UserChildInfo it = (UserChildInfo) userTip.getData();
            // The data goes to setChildInfo without a null check. The fragment then reads
            // AppSession.childInfo rather than the local value, so it shows whatever the session
            // holds after the set.
            AppSession.instance.setChildInfo(it);
            fragment.showChildInfo(AppSession.childInfo);
        }
    }
}
