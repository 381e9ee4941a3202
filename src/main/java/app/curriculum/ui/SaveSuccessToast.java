/*
 * Stateless Runnable that shows a fixed save-succeeded toast message; reuse its single INSTANCE.
 */
package app.curriculum.ui;

import app.common.ToastUtils;

public final class SaveSuccessToast implements Runnable {
    public static final SaveSuccessToast INSTANCE = new SaveSuccessToast();

    @Override // java.lang.Runnable
    public final void run() {
        ToastUtils.showToast("保存成功");
    }
}
