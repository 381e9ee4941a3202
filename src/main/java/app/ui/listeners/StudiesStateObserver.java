package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.databinding.ActivityRecyclerViewBinding;
import com.welvenex.growup.ui.activity.StudiesActivity;

import com.welvenex.growup.widget.statepage.AutoStateInitializer;
import com.welvenex.growup.widget.statepage.state.ErrorState;
import com.welvenex.growup.widget.statepage.state.ErrorPageState;
import f.h.a.Logger;
import f.h.a.f_2;
import g.t.c.Intrinsics;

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
        Intrinsics.e(studiesActivity, "this$0");
        NetworkManager networkManager = NetworkManager.INSTANCE;
        if (NetworkManager.isConnected) {
            studiesActivity.getMultiStateContainer().show(ErrorState.class, true, AutoStateInitializer.INSTANCE);
        } else {
            studiesActivity.getMultiStateContainer().show(ErrorPageState.class, true, AutoStateInitializer.INSTANCE);
        }
        ActivityRecyclerViewBinding activityRecyclerViewBinding = studiesActivity.binding;
        if (activityRecyclerViewBinding == null) {
            Intrinsics.m("binding");
            throw null;
        }
        if (activityRecyclerViewBinding.refreshLayout.n()) {
            ActivityRecyclerViewBinding activityRecyclerViewBinding2 = studiesActivity.binding;
            if (activityRecyclerViewBinding2 == null) {
                Intrinsics.m("binding");
                throw null;
            }
            activityRecyclerViewBinding2.refreshLayout.i();
        }

        if (th != null) {
            f_2 printer = Logger.d("throwable");
            String message = th.getMessage();
            printer.e(3, null, message == null ? "" : message);
        }
    }
}
