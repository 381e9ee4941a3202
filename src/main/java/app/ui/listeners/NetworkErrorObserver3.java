package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.ui.activity.MyOrderActivity;

import app.common.ToastUtils;
import com.welvenex.growup.widget.statepage.AutoStateInitializer;
import com.welvenex.growup.widget.statepage.state.ErrorPageState;
import f.h.a.e_2;
import f.h.a.f_2;

public final class NetworkErrorObserver3 implements Observer<Throwable> {
    public final MyOrderActivity activity;

    @Override
    public final void onChanged(Throwable throwable) {
        int emptyFlag = MyOrderActivity.EMPTY_FLAG;
        if (throwable != null) {
            f_2 printer = e_2.d("throwable");
            String message = throwable.getMessage();
            printer.e(3, null, message == null ? "" : message);
        }
        NetworkManager networkManager = NetworkManager.INSTANCE;
        if (!NetworkManager.connected) {
            this.activity.getStateContainer().show(ErrorPageState.class, true, AutoStateInitializer.INSTANCE);
            ToastUtils.showToast(this.activity.getString(R.string.text_state_no_net));
        }
    }

    public NetworkErrorObserver3(MyOrderActivity myOrderActivity) {
        this.activity = myOrderActivity;
    }
}
