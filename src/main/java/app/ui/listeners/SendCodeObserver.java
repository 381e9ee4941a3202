/*
 * Observes the send-verification-code result on ForgetPasswordActivity. Only responses flagged by
 * isUserTip are handled. For those, the get-code view is reset with whether the phone captured at
 * construction is non-blank, and the server message or a default text is shown as a toast. All
 * other responses cause no action here.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.databinding.ActivityForgetPasswordBinding;
import com.welvenex.growup.ui.activity.ForgetPasswordActivity;

import app.common.AppUtilsKt;
import app.common.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * ForgetPasswordActivity 中发送验证码结果的 Observer
 */
public final class SendCodeObserver implements Observer {
    public final ForgetPasswordActivity activity;
    /**
     * phone is fixed when the observer is created, so later edits to the input do not change what
     * reset receives.
     */
    public final String phone;

    public SendCodeObserver(ForgetPasswordActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public final void onChanged(Object obj) {
          ForgetPasswordActivity activity = this.activity;
          String phone = this.phone;
          BaseResponse baseResponse = (BaseResponse) obj;
          Intrinsics.checkNotNullParameter(activity, "this$0");
          Intrinsics.checkNotNullParameter(phone, "$phone");
          if (baseResponse.isUserTip()) {
              ActivityForgetPasswordBinding binding = activity.binding;
              // A null binding means the lateinit property was never set.
              // throwUninitializedPropertyAccessException always throws, so the throw null after
              // it is never reached.
              if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
              binding.tvGetCode.reset(AppUtilsKt.isNotNullOrBlank(phone));
              String message = baseResponse.getMessage();
              // A response with no message falls back to the send-failed text.
              if (message == null) {
                  message = "发送失败";
              }
              ToastUtils.showToast(message);
          }
      }
}
