/*
 * Passes a popup window's dismissal on to an optional Kotlin callback; with a null callback,
 * dismissal does nothing here.
 */
package app.ui.listeners;

import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final Function0 listener;

    public PopupDismissListener(Function0 function0) {
        this.listener = function0;
    }

    @Override
    public final void onDismiss() {
        Function0 function0 = this.listener;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
