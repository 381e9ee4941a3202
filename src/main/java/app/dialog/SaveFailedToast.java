/*
 * Shared, stateless Runnable that shows the save-failed toast; the single instance can be posted
 * wherever it is needed.
 */
package app.dialog;

import app.common.ToastUtils;

public final class SaveFailedToast implements Runnable {
    public static final SaveFailedToast instance = new SaveFailedToast();

    @Override
    public final void run() {
        ToastUtils.showToast("保存失败");
    }
}
