/*
 * A shared single-instance, one-argument function that writes a fixed no-orders message onto
 * whatever empty state it is given and returns Unit.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.welvenex.growup.widget.statepage.state.EmptyState;

/**
 * 订单空数据处理
 */
public final class OrderEmptyMessageHandler extends Lambda<Unit> implements Function1<EmptyState, Unit> {

    public static final OrderEmptyMessageHandler INSTANCE = new OrderEmptyMessageHandler();

    public OrderEmptyMessageHandler() {
        // Arity 1 matches Function1, since the state is the only argument.
        super(1);
    }

    @Override
    public Unit invoke(EmptyState it) {
        it.setMessage("暂无订单信息");
        return Unit.INSTANCE;
    }
}
