/*
 * Forwards a popup window's dismiss event to an optional Kotlin callback supplied at construction.
 */
package app.ui.listeners;

import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;

/**
 * 弹窗消失监听
 */
public final class CurriculumDismissListener implements PopupWindow.OnDismissListener {

    public final Function0 dismissCallback;

    public CurriculumDismissListener(Function0 dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final void onDismiss() {
        Function0 dismissCallback = this.dismissCallback;
        // A null callback is allowed, and dismissing the popup then does nothing.
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
    }
}
