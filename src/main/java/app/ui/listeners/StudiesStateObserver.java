/*
 * Observes load errors for the studies list. It switches the page's multi-state container to an
 * error state: one kind when the network is reported connected, another when it is not. It also
 * stops any pull-to-refresh in progress and logs the throwable's message. A null throwable still
 * gets the state switch and the refresh stop.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.databinding.ActivityRecyclerViewBinding;
import com.welvenex.growup.ui.activity.StudiesActivity;

import com.welvenex.growup.widget.statepage.AutoStateInitializer;
import com.welvenex.growup.widget.statepage.state.ErrorState;
import com.welvenex.growup.widget.statepage.state.ErrorPageState;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Printer;
import kotlin.jvm.internal.Intrinsics;

public final class StudiesStateObserver implements Observer {

    public final StudiesActivity activity;

    public StudiesStateObserver(StudiesActivity studiesActivity) {
        this.activity = studiesActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        StudiesActivity studiesActivity = this.activity;
        Throwable th = (Throwable) obj;
        int code = StudiesActivity.defaultCode;
        Intrinsics.checkNotNullParameter(studiesActivity, "this$0");
        NetworkManager networkManager = NetworkManager.INSTANCE;
        // connected is read from the shared NetworkManager object at the moment the error arrives.
        if (NetworkManager.connected) {
            studiesActivity.getMultiStateContainer().show(ErrorState.class, true, AutoStateInitializer.INSTANCE);
        } else {
            studiesActivity.getMultiStateContainer().show(ErrorPageState.class, true, AutoStateInitializer.INSTANCE);
        }
        ActivityRecyclerViewBinding activityRecyclerViewBinding = studiesActivity.binding;
        if (activityRecyclerViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // finishRefresh is called only while a refresh is running, so an error outside a
        // pull-to-refresh leaves the refresh layout as it is.
        if (activityRecyclerViewBinding.refreshLayout.isRefreshing()) {
            ActivityRecyclerViewBinding activityRecyclerViewBinding2 = studiesActivity.binding;
            if (activityRecyclerViewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityRecyclerViewBinding2.refreshLayout.finishRefresh();
        }

        if (th != null) {
            Printer printer = Logger.t("throwable");
            String message = th.getMessage();
            // A null message is logged as an empty string instead.
            printer.d(message == null ? "" : message);
        }
    }
}
