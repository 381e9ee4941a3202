/*
 * Shows a toast saying the save succeeded when run, through a single shared instance.
 */
package app.ui.listeners;

import app.common.ToastUtils;

public final class SaveSuccessToastRunnable implements Runnable {
    public static final SaveSuccessToastRunnable INSTANCE = new SaveSuccessToastRunnable();

    @Override
    public final void run() {
        ToastUtils.showToast("保存成功");
    }
}
