/*
 * Observer for errors on the order info screen: it logs the error's message, or an empty string
 * when there is none, under a fixed tag, then switches the activity's state container to the error
 * state.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.widget.statepage.AutoStateInitializer;
import com.welvenex.growup.widget.statepage.state.ErrorState;
import com.welvenex.growup.ui.activity.MyOrderInfoActivity;

public final class MyOrderInfoErrorObserver implements Observer {

    public final MyOrderInfoActivity activity;

    public MyOrderInfoErrorObserver(MyOrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Throwable throwable = (Throwable) o;
        if (throwable != null) {
            com.orhanobut.logger.Printer printer = com.orhanobut.logger.Logger.t("throwable");
            String message = throwable.getMessage();
            printer.d(message == null ? "" : message);
        }
        // This runs for a null value too, so any emission shows the error page.
        activity.getStateContainer().show(ErrorState.class, true, AutoStateInitializer.INSTANCE);
    }

}
