/*
 * Zero-argument callback that, when invoked, clears the selected state of the view it was built
 * with; invoke returns Unit so Kotlin callers can treat it as a function.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearSelectedAction extends Lambda implements Function0 {

    public final View view;

    public ClearSelectedAction(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public Object invoke() {
        clearSelected();
        return Unit.INSTANCE;
    }

    public final void clearSelected() {
        view.setSelected(false);
    }

}
