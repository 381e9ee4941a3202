/*
 * Stateless Runnable that shows a fixed save-failed toast message; reuse its single INSTANCE.
 */
package app.curriculum.ui;

import app.common.ToastUtils;

public final class SaveFailedToast implements Runnable {
    public static final SaveFailedToast INSTANCE = new SaveFailedToast();

    @Override // java.lang.Runnable
    public final void run() {
        ToastUtils.showToast("保存失败");
    }
}
