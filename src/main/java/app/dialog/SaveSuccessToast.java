/*
 * Shared, stateless Runnable that shows the save-succeeded toast; it is the counterpart of
 * SaveFailedToast.
 */
package app.dialog;

import app.common.ToastUtils;

public final class SaveSuccessToast implements Runnable {
    public static final SaveSuccessToast instance = new SaveSuccessToast();

    @Override
    public final void run() {
        ToastUtils.showToast("保存成功");
    }
}
