package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.ui.activity.AddChildActivity;

import app.common.ToastUtils;
import f.h.a.e_2;
import f.h.a.f_2;

public final class AddChildErrorObserver implements Observer<Throwable> {

    public final AddChildActivity activity;

    public AddChildErrorObserver(AddChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Throwable throwable) {
        if (throwable != null) {
            f_2 printer = e_2.d("throwable");
            String message = throwable.getMessage();
            printer.e(3, null, message == null ? "" : message);
        }
        if (!NetworkManager.isConnected) {
            String string = activity.getString(R.string.text_state_no_net);
            ToastUtils.showToast(string);
        }
    }
}
