/*
 * Applies a child-profile response to the add-child screen. A user-tip response only shows a toast
 * with the server message or the stock fetch-failure string. A successful response with non-null
 * UserChildInfo is stored in AppSession, bound to the screen and used for gender. Any other
 * response, or success with null data, changes nothing.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.UserChildInfo;
import com.welvenex.growup.databinding.ActivityAddChildBinding;
import com.welvenex.growup.ui.activity.AddChildActivity;

import app.common.ToastUtils;
import app.core.AppSession;

public final class AddChildObserver implements Observer {
    public final AddChildActivity activity;

    public AddChildObserver(AddChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BaseResponse response = (BaseResponse) o;
        if (response.isUserTip()) {
            String message = response.getMessage();
            if (message == null) {
                message = activity.getString(R.string.text_fetch_failure);
            }
            ToastUtils.showToast(message);
        } else if (response.isSuccess()) {
            UserChildInfo data = (UserChildInfo) response.getData();
            if (data != null) {
                AppSession.instance.setChildInfo(data);
                ActivityAddChildBinding binding = activity.binding;
                binding.setChildInfo(data);
                // The sex is first assigned to the activity's gender field, and that same value is
                // then passed to setGender.
                activity.setGender(activity.gender = data.getSex());
            }
        }
    }
}
