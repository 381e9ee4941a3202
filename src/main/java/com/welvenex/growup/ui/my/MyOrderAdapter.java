/*
 * Binds a paged list of orders to cards in a RecyclerView, picking a studies or curriculum layout
 * from the order's merchant id. When a card is bound for an order awaiting payment, a per-holder
 * CountDownTimer is started, kept in the holder and also recorded in countDownTimers under the
 * bind position. When the timer calls back with a position, markPayOvertime sets that order to
 * overtime and rebinds the whole list. Pay taps and whole-card taps go out through onPayClick and
 * onItemClick with the bind position and order, each guarded against repeat taps for 500 ms; an
 * unset callback is skipped.
 */
package com.welvenex.growup.ui.my;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.my.handlers.CurriculumOrderCountDownTimer;
import app.my.handlers.DebouncedOrderClickListener;
import app.my.handlers.DebouncedStudiesOrderClickListener;
import app.my.handlers.StudiesOrderCountDownTimer;

import com.welvenex.growup.data.Order;
import com.welvenex.growup.databinding.ItemMyOrderCurriculumBinding;
import com.welvenex.growup.databinding.ItemMyOrderStudiesBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.common.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 订单页列表适配器
 */
public final class MyOrderAdapter extends PagingDataAdapter<Order, RecyclerView.ViewHolder> {

    /**
     * Timers started during binding, keyed by the adapter position they were bound at;
     * LinkedHashMap keeps insertion order, and a rebind at the same position replaces the earlier
     * entry.
     */
    public Map<Integer, CountDownTimer> countDownTimers = new LinkedHashMap();
    /**
     * Called with (bind position, order) when a card body is tapped; null means card taps do
     * nothing.
     */
    public Function2<? super Integer, ? super Order, Unit> onItemClick;
    /**
     * Called with (bind position, order) when the pay area of a waiting order is tapped; null
     * means nothing happens.
     */
    public Function2<? super Integer, ? super Order, Unit> onPayClick;

    public MyOrderAdapter() {
        // Item identity and content comparisons for paging come from MyOrderDiffCallback.
        super(new MyOrderDiffCallback());
    }

    /**
     * Timer callback target: a negative position is ignored; otherwise the order there, if loaded,
     * is set to overtime, and every visible row is rebound even when that item is a null
     * placeholder.
     */
    public static final void markPayOvertime(MyOrderAdapter adapter, int position) {
        // Throws NullPointerException on a null adapter before any lookup.
        Objects.requireNonNull(adapter);
        if (position >= 0) {
            Order order = adapter.getItem(position);
            if (order != null) {
                order.setPayStatusOvertime();
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getItem returns null for a placeholder that has not loaded yet.
        Order item = this.getItem(position);
        // Only merchant id "2004" yields 0 (studies layout); "1101", any other id, a null id and a
        // null placeholder all yield 1 (curriculum layout).
        return item != null && Intrinsics.areEqual(item.getMerchantId(), "2004")
                ? 0
                : Intrinsics.areEqual(item != null ? item.getMerchantId() : null, "1101") ? 1 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The first row gets 16dp above and the last 16dp below, every other edge 4dp, so
        // neighbours sit 8dp apart; with three rows the top/bottom margins are 16/4, 4/4, 4/16,
        // and a single row gets 16dp on both sides.
        AppUtils.setMarginTop(holder.itemView, position == 0 ? AppUtils.dpToPx(16) : AppUtils.dpToPx(4));
        AppUtils.setMarginBottom(holder.itemView, position == this.getItemCount() - 1 ? AppUtils.dpToPx(16) : AppUtils.dpToPx(4));
        Order order = this.getItem(position);
        // Placeholders get margins only: no data, timer or click listener is bound.
        if (order != null) {
            if (order.isWaitPay() && order.waitPayCountDown() <= 0) order.setPayStatusOvertime(); // over already: a timer started now would finish, and notify, inside this layout pass
            if (holder instanceof MyOrderCurriculumViewHolder) {
                MyOrderCurriculumViewHolder curriculumHolder = (MyOrderCurriculumViewHolder) holder;
                // Wraps markPayOvertime for the timer; it takes the position from its caller
                // rather than capturing the bind position.
                final class PayOvertimeAction extends Lambda implements Function1 {

                    PayOvertimeAction() {
                        super(1);
                    }

                    public final void invoke(int position) {
                        markPayOvertime(MyOrderAdapter.this, position);
                    }

                    @Override
                    public Object invoke(Object pos) {
                        // Function1 bridge: unboxes the Number argument and returns Unit.
                        invoke(((Number) pos).intValue());
                        return Unit.INSTANCE;
                    }
                }

                PayOvertimeAction payOvertimeAction = new PayOvertimeAction();

                // Forwards the order to onPayClick together with the position captured at bind
                // time.
                final class PayClickAction extends Lambda implements Function1 {

                    final int position;

                    PayClickAction(int position) {
                        super(1);
                        this.position = position;
                    }

                    public final void invoke(Order it) {
                        // A null order throws here before the callback is reached.
                        Intrinsics.checkNotNullParameter(it, "it");
                        Function2<? super Integer, ? super Order, Unit> onPayClick = MyOrderAdapter.this.onPayClick;
                        if (onPayClick != null) {
                            onPayClick.invoke(position, it);
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke(((Order) o));
                        return Unit.INSTANCE;
                    }
                }

                Function1 payClickAction = new PayClickAction(position);

                // Records the started timer in countDownTimers under the captured bind position.
                final class CountDownTimerRegistrar extends Lambda implements Function1 {

                    final int position;

                    CountDownTimerRegistrar(int position) {
                        super(1);
                        this.position = position;
                    }

                    public final void invoke(CountDownTimer timer) {
                        countDownTimers.put(position, timer);
                    }

                    @Override
                    public Object invoke(Object countDownTimer) {
                        invoke(((CountDownTimer) countDownTimer));
                        return Unit.INSTANCE;
                    }
                }

                Function1 registerTimer = new CountDownTimerRegistrar(position);
                Intrinsics.checkNotNullParameter(order, "item");
                ItemMyOrderCurriculumBinding binding = curriculumHolder.binding;
                // Gives the layout's binding expressions the current order; they are applied at
                // executePendingBindings below.
                binding.setOrder(order);
                // Only waiting orders get a countdown and a pay handler; other orders only lose
                // any timer left from a previous bind.
                if (order.isWaitPay()) {
                    // A recycled holder may still hold a timer for the order it showed before;
                    // cancelling it stops that timer from writing into this binding, which now
                    // shows a different order.
                    CountDownTimer timer = curriculumHolder.countDownTimer;
                    if (timer != null) {
                        timer.cancel();
                        curriculumHolder.countDownTimer = null;
                    }

                    // The remaining wait is scaled by 1000 into milliseconds, e.g. 90 remaining
                    // gives a 90000 ms timer.
                    long millisInFuture = order.waitPayCountDown() * 1000;
                    curriculumHolder.countDownTimer = (CountDownTimer) (new CurriculumOrderCountDownTimer(binding,
                            order, payOvertimeAction, curriculumHolder, millisInFuture));
                    curriculumHolder.countDownTimer.start();
                    // The holder's reference is used for cancelling on rebind; the map copy lets
                    // the owner reach timers by position.
                    registerTimer.invoke(curriculumHolder.countDownTimer);
                    View payView = binding.payLayout;
                    Intrinsics.checkNotNullExpressionValue(payView, "lytPay");
                    // The debounced listener ignores repeat taps on the pay area for 500 ms and
                    // hands the order to payClickAction.
                    payView.setOnClickListener(new DebouncedOrderClickListener(payView, 500L, payClickAction, order));
                } else {
                    // Cancelling on the non-waiting path keeps a leftover timer from running for
                    // an order this holder no longer shows.
                    CountDownTimer timer = curriculumHolder.countDownTimer;
                    if (timer != null) {
                        timer.cancel();
                    }

                    curriculumHolder.countDownTimer = null;
                }

                // Applies the binding now rather than on the next frame, so the row is measured
                // with this order's values.
                binding.executePendingBindings();
            }

            // Same flow for the studies layout with its own timer and debounced listener classes;
            // a holder is one kind or the other, so only one of the two blocks runs.
            if (holder instanceof MyOrderStudiesViewHolder) {
                MyOrderStudiesViewHolder studiesHolder = (MyOrderStudiesViewHolder) holder;

                // Local classes are scoped to their block, so this branch declares its own copies
                // of the same three helpers.
                final class PayOvertimeAction extends Lambda implements Function1 {

                    PayOvertimeAction() {
                        super(1);
                    }

                    public final void invoke(int position) {
                        markPayOvertime(MyOrderAdapter.this, position);
                    }

                    @Override
                    public Object invoke(Object pos) {
                        invoke(((Number) pos).intValue());
                        return Unit.INSTANCE;
                    }
                }

                PayOvertimeAction payOvertimeAction = new PayOvertimeAction();

                final class PayClickAction extends Lambda implements Function1 {

                    final int position;

                    PayClickAction(int position) {
                        super(1);
                        this.position = position;
                    }

                    public final void invoke(Order it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        Function2<? super Integer, ? super Order, Unit> onPayClick = MyOrderAdapter.this.onPayClick;
                        if (onPayClick != null) {
                            onPayClick.invoke(position, it);
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke(((Order) o));
                        return Unit.INSTANCE;
                    }
                }

                Function1 payClickAction = new PayClickAction(position);

                final class CountDownTimerRegistrar extends Lambda implements Function1 {

                    final int position;

                    CountDownTimerRegistrar(int position) {
                        super(1);
                        this.position = position;
                    }

                    public final void invoke(CountDownTimer timer) {
                        countDownTimers.put(position, timer);
                    }

                    @Override
                    public Object invoke(Object countDownTimer) {
                        invoke(((CountDownTimer) countDownTimer));
                        return Unit.INSTANCE;
                    }
                }

                Function1 registerTimer = new CountDownTimerRegistrar(position);
                Intrinsics.checkNotNullParameter(order, "item");
                ItemMyOrderStudiesBinding binding = studiesHolder.binding;
                binding.setOrder(order);
                if (order.isWaitPay()) {
                    CountDownTimer timer = studiesHolder.countDownTimer;
                    if (timer != null) {
                        timer.cancel();
                        studiesHolder.countDownTimer = null;
                    }

                    // Same scaling to milliseconds as the curriculum branch.
                    long millisInFuture = order.waitPayCountDown() * 1000;
                    studiesHolder.countDownTimer = (CountDownTimer) (new StudiesOrderCountDownTimer(binding,
                            order, payOvertimeAction, studiesHolder, millisInFuture));
                    studiesHolder.countDownTimer.start();
                    registerTimer.invoke(studiesHolder.countDownTimer);
                    View payView = binding.payLayout;
                    Intrinsics.checkNotNullExpressionValue(payView, "lytPay");
                    payView.setOnClickListener(new DebouncedStudiesOrderClickListener(payView, 500L, payClickAction, order));
                } else {
                    CountDownTimer timer = studiesHolder.countDownTimer;
                    if (timer != null) {
                        timer.cancel();
                    }

                    studiesHolder.countDownTimer = null;
                }

                binding.executePendingBindings();
            }

            View rootView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(rootView, "holder.itemView");
            // The whole card reports taps through onItemClick with the bind position and order,
            // debounced for 500 ms; set on every bind so a recycled view never keeps the previous
            // order's listener.
            rootView.setOnClickListener(new MyOrderAdapter.OrderClickListener(rootView, 500L, this, position, order));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType comes from getItemViewType: 0 inflates the studies layout, any other value the
        // curriculum layout.
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            ItemMyOrderStudiesBinding binding = ItemMyOrderStudiesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                    LayoutInflater.from(parent.context),\n                    parent,\n                    false\n                )");
            return new MyOrderStudiesViewHolder(binding);
        } else {
            ItemMyOrderCurriculumBinding binding = ItemMyOrderCurriculumBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                LayoutInflater.from(parent.context),\n                parent,\n                false\n            )");
            return new MyOrderCurriculumViewHolder(binding);
        }
    }

    /**
     * 点击事件监听器
     */
    public class OrderClickListener implements View.OnClickListener {
        /**
         * View whose clickable flag is switched off during the debounce window.
         */
        private final View targetView;
        /**
         * Debounce window in milliseconds.
         */
        private final long delayed;
        private final MyOrderAdapter adapter;
        private final int position;
        private final Order order;

        /**
         * position and order are fixed at bind time; a fresh listener replaces this one on each
         * bind.
         */
        OrderClickListener(View view, long delayed, MyOrderAdapter adapter, int position, Order order) {
            this.targetView = view;
            this.delayed = delayed;
            this.adapter = adapter;
            this.position = position;
            this.order = order;
        }

        @Override
        @SensorsDataInstrumented
        public final void onClick(View view) {
            // Turning off clickable first means taps arriving before the reset runs don't start
            // another click.
            this.targetView.setClickable(false);

            // Read at click time, so a callback set after binding is still used.
            Function2 onItemClick = adapter.onItemClick;
            if (onItemClick != null) {
                onItemClick.invoke(position, order);
            }

            // Restores clickability after delayed ms, e.g. 500 ms after the tap.
            this.targetView.postDelayed(new ClickableResetTask(this.targetView),
                    this.delayed);
            // Reports the click to the Sensors Data analytics SDK after the app callback has run.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * 重置点击为有效状态
         */
        public class ClickableResetTask implements Runnable {

            /**
             * The same view that was disabled; run only re-enables it.
             */
            private final View targetView;

            public ClickableResetTask(View view) {
                this.targetView = view;
            }

            @Override
            public final void run() {
                targetView.setClickable(true);
            }
        }
    }
}
