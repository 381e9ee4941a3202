/*
 * Runs when an order's payment time has run out. It hides the bottom info area of the order detail
 * layout. If the activity holds an order, it marks that order overtime and rebinds the items so
 * the screen shows the new status.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.data.Order;
import com.welvenex.growup.databinding.ActivityMyOrderInfoBinding;
import com.welvenex.growup.ui.activity.MyOrderInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 订单支付超时处理
 */
public final class MyOrderOvertimeAction extends Lambda<Unit> implements Function0<Unit> {
    public final ActivityMyOrderInfoBinding binding;
    public final MyOrderInfoActivity activity;

    public MyOrderOvertimeAction(ActivityMyOrderInfoBinding binding, MyOrderInfoActivity activity) {
        super(0);
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Hides the bottom info and marks the current order as overtime.
     */
    @Override
    public Unit invoke() {
        invokeOvertime();
        return Unit.INSTANCE;
    }

    public final void invokeOvertime() {
        View lytBottomInfo = binding.lytBottomInfo;
        lytBottomInfo.setVisibility(View.GONE);
        MyOrderInfoActivity activity = this.activity;
        Order order = activity.pendingOrder;
        // If no order has been loaded yet, only the bottom area is hidden.
        if (order != null) {
            // Update state
            order.setPayStatusOvertime();
            activity.bindOrderItems(order);
        }
    }
}
