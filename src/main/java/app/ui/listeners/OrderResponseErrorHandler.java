/*
 * Holds an order response and its activity. When it is later applied to an error state, it writes
 * the response's message as that state's text. The response is fixed at construction, so each
 * response needs its own instance.
 */
package app.ui.listeners;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.Order;
import com.welvenex.growup.ui.activity.MyOrderInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.welvenex.growup.widget.statepage.state.ErrorState;

/**
 * 我的订单错误处理
 */
public final class OrderResponseErrorHandler extends Lambda<Unit> implements Function1<ErrorState, Unit> {

    public final BaseResponse<Order> response;
    public final MyOrderInfoActivity activity;

    public OrderResponseErrorHandler(BaseResponse<Order> response, MyOrderInfoActivity activity) {
        super(1);
        this.response = response;
        this.activity = activity;
    }

    @Override
    public Unit invoke(ErrorState it) {
        String message = response.getMessage();
        // A null server message falls back to the generic state-error string from the activity's
        // resources.
        if (message == null) message = activity.getString(R.string.text_state_error);
        it.setMessage(message);
        return Unit.INSTANCE;
    }
}
