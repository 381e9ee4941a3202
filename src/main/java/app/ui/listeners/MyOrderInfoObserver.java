/*
 * Drives the order detail screen from each order response by switching its state container between
 * error, empty and content pages. A user tip shows the error page with a response-aware handler
 * and a toast. A success with data stores the order before showing content and binding items, and
 * a success without data shows the empty page. Any other result shows the error page and logs the
 * message.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.Order;
import com.welvenex.growup.ui.activity.MyOrderInfoActivity;

import app.common.ToastUtils;
import com.welvenex.growup.widget.statepage.AutoStateInitializer;
import com.welvenex.growup.widget.statepage.state.ContentState;
import com.welvenex.growup.widget.statepage.state.EmptyState;
import com.welvenex.growup.widget.statepage.state.ErrorState;

/**
 * 订单详情数据观察
 */
public final class MyOrderInfoObserver implements Observer{
    public final MyOrderInfoActivity activity;

    public MyOrderInfoObserver(MyOrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        MyOrderInfoActivity activity = this.activity;
        BaseResponse response = (BaseResponse) t;
        if (response.isUserTip()) {
            activity.getStateContainer().show(ErrorState.class, true, new OrderResponseErrorHandler(response, activity));
            String message = response.getMessage();
            if (message == null) {
                message = activity.getString(R.string.text_fetch_failure);
            }
            ToastUtils.showToast(message);
        } else if (response.isSuccess()) {
            if (response.getData() == null) {
                activity.getStateContainer().show(EmptyState.class, true, OrderEmptyMessageHandler.INSTANCE);
            } else {
                // The order is stored before binding so that later actions, such as the payment
                // timeout handler, can find it and update it.
                activity.pendingOrder = (Order) response.getData();
                activity.getStateContainer().show(ContentState.class, true, AutoStateInitializer.INSTANCE);
                activity.bindOrderItems((Order) response.getData());
            }
        } else {
            activity.getStateContainer().show(ErrorState.class, true, AutoStateInitializer.INSTANCE);
            String message = response.getMessage();
            // The message is only logged at debug level, with an empty string used for a null
            // message; this branch shows no toast.
            com.orhanobut.logger.Logger.d(message == null ? "" : message);
        }
    }
}
