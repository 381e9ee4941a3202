/*
 * A Kotlin two-argument function that handles a tap on an order in the order list. It records the
 * tapped position on the activity. It then opens the order detail screen with the order when the
 * session is logged in, or the login screen otherwise.
 */
package app.ui.listeners;

import android.content.Intent;

import com.welvenex.growup.data.Order;
import com.welvenex.growup.ui.activity.LoginActivity;
import com.welvenex.growup.ui.activity.MyOrderActivity;
import com.welvenex.growup.ui.activity.MyOrderInfoActivity;

import app.core.AppSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MyOrderItemClickHandler extends Lambda<Unit> implements Function2<Integer, Order, Unit> {

    public final MyOrderActivity activity;

    public MyOrderItemClickHandler(MyOrderActivity activity) {
        // Arity 2 matches the two parameters of Function2.
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer position, Order order) {
        // Unboxes the position and delegates; a null position would throw NullPointerException
        // here.
        invoke(position.intValue(), order);
        return Unit.INSTANCE;
    }

    public final void invoke(int position, Order item) {
        // Stored before the login check, so the position is kept even when the user is sent to log
        // in.
        activity.selectedPosition = position;
        if (AppSession.loggedIn) {
            Intent intent = new Intent(activity, MyOrderInfoActivity.class);
            intent.putExtra("intent_order", item);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("intent_is_first_enter", false);
            intent.putExtra("intent_url", (String) null);
            activity.startActivity(intent);
        }
    }

}
