/*
 * A no-argument Kotlin function that, when invoked, opens a PermissionSettingsDialog built from
 * the consult dialog's context.
 */
package app.dialog;

import com.welvenex.growup.ui.dialog.ConsultDialog;

import app.widget.PermissionSettingsDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowConsultDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final ConsultDialog dialog;

    public ShowConsultDialogAction(final ConsultDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        // Each invocation builds and shows a new dialog instance, so repeated calls open several.
        // Only the consult dialog's context is used.
        final PermissionSettingsDialog permissionDialog = new PermissionSettingsDialog(dialog.getContext());
        permissionDialog.show();
        return Unit.INSTANCE;
    }
}
