/*
 * LiveData observer for a pay request on the studies pay screen. Failures flagged as user tips or
 * purchase limits are toasted with the response message, or a fallback string when the message is
 * null. On success it caches the returned pay info under the payInfo key and launches the payment.
 * Any other response is only logged.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.WeChatPayInfo;
import com.welvenex.growup.ui.activity.StudiesPayActivity;

import java.util.Map;

import app.common.ToastUtils;
import kotlin.jvm.internal.Ref;

/**
 * > 缓存后消费的观察者类
 *
 */
@SuppressWarnings("all")
public final class PayResultObserver implements Observer {

    public final StudiesPayActivity activity;
    public final String payInfo;

    public PayResultObserver(StudiesPayActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public final void onChanged(java.lang.Object response) {
        StudiesPayActivity host = activity;
        String payInfo = this.payInfo;
        // The unchecked cast assumes every emitted value is a BaseResponse; any other type throws
        // ClassCastException.
        BaseResponse<WeChatPayInfo> baseResponse = (BaseResponse) response;
        if (baseResponse.isUserTip()) {
            ToastUtils.showToast(baseResponse.getMessage() == null ? host.getString(R.string.text_pay_failure) : baseResponse.getMessage());
        } else if (baseResponse.isPurchaseLimitation()) {
            ToastUtils.showToast(baseResponse.getMessage() == null ? host.getString(R.string.text_pay_failure) : baseResponse.getMessage());
        } else if (baseResponse.isSuccess()) {
            WeChatPayInfo data = baseResponse.getData();
            // A successful response with null data does nothing at all.
            if (data != null) {
                Map<String, WeChatPayInfo> payInfoCache = host.getPayInfoCache();
                // Keyed by this request's payInfo string, so a later success for the same key
                // replaces the earlier entry.
                payInfoCache.put(payInfo, data);
                host.launchWeChatPay(data);
            }
        } else {
            com.orhanobut.logger.Logger.d(baseResponse.getMessage() == null ? "" : baseResponse.getMessage());
        }
    }
}
