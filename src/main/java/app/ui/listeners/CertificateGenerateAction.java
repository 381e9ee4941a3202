/*
 * A no-argument Kotlin function object that opens a new permission settings dialog on the held
 * certificate activity each time it is invoked, and returns Unit.
 */
package app.ui.listeners;

import com.welvenex.growup.ui.activity.CurriculumCertificateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.widget.PermissionSettingsDialog;

public final class CertificateGenerateAction extends Lambda<Unit> implements Function0<Unit> {

    public final CurriculumCertificateActivity activity;

    public CertificateGenerateAction(CurriculumCertificateActivity activity) {
        // Arity 0 tells the Kotlin lambda base class that this function takes no arguments,
        // matching Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        new PermissionSettingsDialog(activity).show();
        return Unit.INSTANCE;
    }
}
