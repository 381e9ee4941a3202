/*
 * Per-second countdown for one curriculum order row. Each tick writes the remaining whole seconds,
 * formatted, into the row's originalPrice text. At the end, if the order still awaits payment, the
 * callback gets the row's position.
 */
package app.my.handlers;

import android.os.CountDownTimer;

import com.welvenex.growup.data.Order;
import com.welvenex.growup.databinding.ItemMyOrderCurriculumBinding;
import com.welvenex.growup.ui.my.MyOrderCurriculumViewHolder;

import app.common.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CurriculumOrderCountDownTimer extends CountDownTimer {
    public final ItemMyOrderCurriculumBinding binding;
    public final Order order;
    public final Function1<Integer, Unit> onFinishCallback;
    public final MyOrderCurriculumViewHolder holder;

    public CurriculumOrderCountDownTimer(ItemMyOrderCurriculumBinding binding, Order order, Function1<? super Integer, Unit> function1, MyOrderCurriculumViewHolder holder, long millisInFuture) {
        // The tick interval is fixed at 1000 ms, and millisInFuture sets the total length.
        super(millisInFuture, 1000L);
        this.binding = binding;
        this.order = order;
        this.onFinishCallback = (Function1<Integer, Unit>) function1;
        this.holder = holder;
    }

    @Override
    public void onFinish() {
        // If the order is no longer waiting for payment, the timer ends without calling back.
        if (this.order.isWaitPay()) {
            Function1<Integer, Unit> function1 = this.onFinishCallback;
            if (function1 != null) {
                // The position is read when the timer finishes, so it reflects the row's current
                // layout position.
                function1.invoke(Integer.valueOf(this.holder.getLayoutPosition()));
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59999 ms shows as 59 seconds.
        int it = (int) (millisUntilFinished / 1000);
        this.binding.originalPrice.setText(AppUtils.formatCountdown(it));
    }
}
