/*
 * Observes the server reply to a continue-payment request on the order detail screen. A user tip
 * or a purchase limitation shows its message as a toast. A success with data builds a WeChat
 * PayReq from the returned fields and sends it through the API instance held in ToastUtils. Any
 * other reply is only logged.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.WeChatPayInfo;
import com.welvenex.growup.ui.activity.MyOrderInfoActivity;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.common.ToastUtils;

/**
 * 订单详情 继续支付: 微信下单成功则拉起微信支付
 */
public final class WeChatPayObserver implements Observer<BaseResponse<WeChatPayInfo>> {
    public final MyOrderInfoActivity activity;

    public WeChatPayObserver(MyOrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(BaseResponse<WeChatPayInfo> baseResponse) {
        // The tip and limitation checks run before isSuccess, so a reply that also reports success
        // still shows the toast and sends nothing. A null message falls back to the generic
        // pay-failure text.
        if (baseResponse.isUserTip() || baseResponse.isPurchaseLimitation()) {
            ToastUtils.showToast(baseResponse.getMessage() == null ? activity.getString(R.string.text_pay_failure) : baseResponse.getMessage());
        } else if (baseResponse.isSuccess()) {
            WeChatPayInfo weChatPayInfo = baseResponse.getData();
            if (weChatPayInfo != null) {
                PayReq payReq = new PayReq();
                payReq.appId = weChatPayInfo.getAppId();
                payReq.partnerId = weChatPayInfo.getPartnerId();
                payReq.prepayId = weChatPayInfo.getPrepayId();
                payReq.nonceStr = weChatPayInfo.getNonceStr();
                payReq.timeStamp = weChatPayInfo.getTimeStamp();
                payReq.packageValue = weChatPayInfo.getPackages();
                payReq.sign = weChatPayInfo.getPaySign();
                payReq.extData = "app data";
                IWXAPI iwxapi = ToastUtils.wxApi;
                // If the API instance was never set, no payment starts and the user sees nothing.
                if (iwxapi != null) {
                    iwxapi.sendReq(payReq);
                }
            }
        } else {
            Logger.e(baseResponse.getMessage() == null ? "" : baseResponse.getMessage());
        }
    }
}
