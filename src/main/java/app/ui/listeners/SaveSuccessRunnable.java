/*
 * A shared Runnable whose run shows the save-succeeded toast; the static instance is reused rather
 * than recreated.
 */
package app.ui.listeners;

import app.common.ToastUtils;

/**
 * 保存成功的提示
 */
public final class SaveSuccessRunnable implements Runnable {
    public static final SaveSuccessRunnable instance = new SaveSuccessRunnable();

    @Override
    public final void run() {
        ToastUtils.showToast("保存成功");
    }
}
