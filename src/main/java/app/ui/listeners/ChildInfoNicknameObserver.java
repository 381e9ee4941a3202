/*
 * Applies the result of a nickname update on the child-info screen. A user-facing failure shows a
 * toast; success writes the nickname to the screen and to the session's cached child info and
 * posts an UpdateChildInfoEvent; any other failure is only logged. The nickname comes from the
 * constructor, not from the response.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.UserChildInfo;
import com.welvenex.growup.event.UpdateChildInfoEvent;
import com.welvenex.growup.ui.activity.ChildInfoActivity;

import app.common.ToastUtils;
import app.core.AppSession;

public final class ChildInfoNicknameObserver implements Observer {

  public final ChildInfoActivity activity;
  public final String nickname;

  @Override
  public final void onChanged(Object it) {
    ChildInfoActivity activity = this.activity;
    String nickname = this.nickname;
    BaseResponse response = (BaseResponse) it;
    // The user-tip check runs first, so a response flagged both as a tip and as a success shows
    // the toast and skips the update.
    if (response.isUserTip()){
      String message = response.getMessage();
      ToastUtils.showToast(
              message != null ? message : activity.getString(R.string.text_fetch_failure));
    }else {
      if (response.isSuccess()){
        activity.binding.nickNameText.setText(nickname);
        UserChildInfo userChildInfo = AppSession.childInfo;
        // With no cached child info, only the on-screen text changes.
        if (userChildInfo != null){
          userChildInfo.setNickName(nickname);
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateChildInfoEvent());
      }else {
        String message = response.getMessage();
        com.orhanobut.logger.Logger.d(message != null ? message : activity.getString(R.string.text_fetch_failure));
      }
    }
  }

  public ChildInfoNicknameObserver(ChildInfoActivity activity, String nickname) {
    this.activity = activity;
    this.nickname = nickname;
  }
}
