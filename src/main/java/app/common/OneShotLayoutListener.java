/*
 * Global-layout listener that fires only once. On the first layout pass it unregisters itself from
 * the view's tree observer and then runs the callback, which may be null.
 */
package app.common;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;

    public final Function0<Unit> callback;

    public OneShotLayoutListener(View view, Function0<Unit> function0) {
        this.view = view;
        this.callback = function0;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener before invoking means a layout started inside the callback cannot
        // call this listener again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Function0<Unit> function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
