/*
 * Observer of the course order response. A user tip or a purchase limit shows the server message,
 * or the default pay-failure text. Success with data stores the pay info on the activity and
 * launches WeChat Pay with it. Any other response only logs its message as an error.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.WeChatPayInfo;
import com.welvenex.growup.ui.activity.CurriculumPayActivity;
import com.orhanobut.logger.Logger;

import app.common.ToastUtils;

/**
 * 课程支付 微信下单结果: 成功则拉起微信支付
 */
public final class CurriculumPayObserver implements Observer<BaseResponse<WeChatPayInfo>> {
    public final CurriculumPayActivity activity;

    public CurriculumPayObserver(CurriculumPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(BaseResponse<WeChatPayInfo> baseResponse) {
        if (baseResponse.isUserTip() || baseResponse.isPurchaseLimitation()) {
            ToastUtils.showToast(baseResponse.getMessage() == null ? activity.getString(R.string.text_pay_failure) : baseResponse.getMessage());
        } else if (baseResponse.isSuccess()) {
            WeChatPayInfo weChatPayInfo = baseResponse.getData();
            // A success response without data does nothing.
            if (weChatPayInfo != null) {
                activity.weChatPayInfo = weChatPayInfo;
                activity.launchWeChatPay(weChatPayInfo);
            }
        } else {
            Logger.e(baseResponse.getMessage() == null ? "" : baseResponse.getMessage());
        }
    }
}
