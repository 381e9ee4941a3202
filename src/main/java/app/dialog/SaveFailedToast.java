package app.dialog;

import app.common.ToastUtils;

public final class SaveFailedToast implements Runnable {
    public static final SaveFailedToast instance = new SaveFailedToast();

    @Override
    public final void run() {
        ToastUtils.show("保存失败");
    }
}
