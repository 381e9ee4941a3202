/*
 * A shared Runnable whose run shows the save-failed toast; the static instance is reused rather
 * than recreated.
 */
package app.ui.listeners;

import app.common.ToastUtils;

/**
 * 保存失败的提示
 */
public final class SaveFailedRunnable implements Runnable {
    public static final SaveFailedRunnable instance = new SaveFailedRunnable();

    @Override
    public final void run() {
        ToastUtils.showToast("保存失败");
    }
}
