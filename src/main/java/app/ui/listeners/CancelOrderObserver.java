/*
 * LiveData observer for the cancel-order response on the order detail screen. A user tip shows its
 * message or a default failure text. On success it posts a CancelOrderEvent to EventBus, hides the
 * bottom bar, stops the count-down and reloads the order status. Any other response is ignored
 * without a toast.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.event.CancelOrderEvent;
import com.welvenex.growup.ui.activity.MyOrderInfoActivity;

import app.common.ToastUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情 取消订单结果: 成功则通知订单列表并重新加载订单状态
 */
public final class CancelOrderObserver implements Observer<BaseResponse<Object>> {
    public final MyOrderInfoActivity activity;

    public CancelOrderObserver(MyOrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(BaseResponse<Object> baseResponse) {
        if (baseResponse.isUserTip()) {
            String message = baseResponse.getMessage();
            ToastUtils.showToast(message == null ? "取消订单失败" : message);
        } else if (baseResponse.isSuccess()) {
            ToastUtils.showToast("订单已取消");
            // The event carries a null id when the activity has no order loaded.
            EventBus.getDefault().post(new CancelOrderEvent(activity.getOrder() == null ? null : activity.getOrder().getId()));
            activity.binding.setExpandable(false);   // no longer waiting to be paid: no bottom bar, no count-down
            activity.binding.countDownText.reset(false);
            activity.loadOrderStatus();
        }
    }
}
