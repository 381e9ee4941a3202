/*
 * A two-argument Kotlin function invoked when an order is selected. It records the position and
 * order on MyOrderActivity, requests a WeChat pay update for that order, and hands the result to
 * PayResultObserver2.
 */
package app.ui.listeners;

import com.welvenex.growup.data.Order;
import com.welvenex.growup.ui.activity.MyOrderActivity;
import com.welvenex.growup.viewmodels.MyOrderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderItemSelectHandler extends Lambda<Unit> implements Function2<Integer, Order, Unit> {
    public final MyOrderActivity activity;

    public OrderItemSelectHandler(MyOrderActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer position, Order item) {
        // The boxed overload unboxes the position, delegates to the int version and returns Unit
        // for Kotlin callers.
        invoke(position.intValue(), item);
        return Unit.INSTANCE;
    }

    public final void invoke(int position, Order item) {
        String id;
        Intrinsics.checkNotNullParameter(item, "item");
        MyOrderActivity myOrderActivity = activity;
        myOrderActivity.selectedPosition = position;
        myOrderActivity.currentOrder = item;
        MyOrderViewModel viewModel = myOrderActivity.getViewModel();
        // currentOrder was just set to item, so this reads the selected order's id, or uses an
        // empty string when the id is null.
        Order order = activity.currentOrder;
        String id2 = "";
        if (order != null && (id = order.getId()) != null) {
            id2 = id;
        }
        viewModel.fetchOrderUpdateWeChatPay(id2).observe(activity, new PayResultObserver2(activity));
    }
}
