/*
 * Zero-argument Kotlin callback that clears the selected state of the view it was built with;
 * invoke runs clearSelection and returns Unit.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetSelectedAction extends Lambda<Unit> implements Function0<Unit> {
    public final View $it;

    @Override
    public Unit invoke() {
        clearSelection();
        return Unit.INSTANCE;
    }

    public final void clearSelection() {
        this.$it.setSelected(false);
    }

    public ResetSelectedAction(View view) {
        super(0);
        this.$it = view;
    }
}
