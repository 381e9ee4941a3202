/*
 * Shows a save-failed toast when run. The single shared instance can be posted repeatedly.
 */
package app.ui.listeners;

import app.common.ToastUtils;

public final class SaveFailedRunnable2 implements Runnable {
    public static final SaveFailedRunnable2 instance = new SaveFailedRunnable2();

    @Override
    public final void run() {
        ToastUtils.showToast("保存失败");
    }
}
