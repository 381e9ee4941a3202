/*
 * Turns the order screen's WeChat payment result into either a toast or a payment launch. User-tip
 * and purchase-limit responses are checked first, in that order, and show the server message, or
 * text_pay_failure when it is null. A success with data copies each WeChatPayInfo field into a
 * PayReq and sends it through the shared IWXAPI held in ToastUtils.wxApi. Any other response is
 * only logged.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.WeChatPayInfo;
import com.welvenex.growup.ui.activity.MyOrderActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.common.ToastUtils;
import com.orhanobut.logger.Logger;

public final class PayResultObserver2 implements Observer<BaseResponse<WeChatPayInfo>> {
    public final MyOrderActivity activity;

    @Override
    public final void onChanged(BaseResponse<WeChatPayInfo> baseResponse) {
        int emptyFlag = MyOrderActivity.EMPTY_FLAG;
        if (baseResponse.isUserTip()) {
            ToastUtils.showToast(baseResponse.getMessage() == null ? this.activity.getString(R.string.text_pay_failure) : baseResponse.getMessage());
        } else if (baseResponse.isPurchaseLimitation()) {
            ToastUtils.showToast(baseResponse.getMessage() == null ? this.activity.getString(R.string.text_pay_failure) : baseResponse.getMessage());
        } else if (baseResponse.isSuccess()) {
            // A success with null data sends nothing and shows nothing.
            WeChatPayInfo weChatPayInfo = (WeChatPayInfo) baseResponse.getData();
            if (weChatPayInfo != null) {
                PayReq payReq = new PayReq();
                payReq.appId = weChatPayInfo.getAppId();
                payReq.partnerId = weChatPayInfo.getPartnerId();
                payReq.prepayId = weChatPayInfo.getPrepayId();
                payReq.nonceStr = weChatPayInfo.getNonceStr();
                payReq.timeStamp = weChatPayInfo.getTimeStamp();
                // The server field is named packages, and it maps to PayReq.packageValue.
                payReq.packageValue = weChatPayInfo.getPackages();
                payReq.sign = weChatPayInfo.getPaySign();
                // extData is set to a fixed string rather than to any value from the server.
                payReq.extData = "app data";
                IWXAPI iwxapi = ToastUtils.wxApi;
                // When wxApi is null, the request is not sent and nothing is shown.
                if (iwxapi != null) {
                    iwxapi.sendReq(payReq);
                    return;
                }
                return;
            }
            return;
        } else {
            Logger.d(baseResponse.getMessage() == null ? "" : baseResponse.getMessage());
        }
    }

    public PayResultObserver2(MyOrderActivity myOrderActivity) {
        this.activity = myOrderActivity;
    }
}
