/*
 * Wraps opening the permission-settings dialog as a Kotlin no-argument function. Each invoke
 * builds a PermissionSettingsDialog from the certificate dialog's context and displays it.
 */
package app.curriculum.ui;

import app.widget.PermissionSettingsDialog;
import com.welvenex.growup.ui.curriculum.CurriculumCertificateDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CertificateDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final CurriculumCertificateDialog dialog;

    public CertificateDialogAction(CurriculumCertificateDialog curriculumCertificateDialog) {
        super(0);
        this.dialog = curriculumCertificateDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        openPermissionSettings();
        return Unit.INSTANCE;
    }

    /**
     * A new settings dialog is created on every call, so invoking this twice shows two dialogs.
     */
    public final void openPermissionSettings() {
        new PermissionSettingsDialog(this.dialog.getContext()).display();
    }
}
