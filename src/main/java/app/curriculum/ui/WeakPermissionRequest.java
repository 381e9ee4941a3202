/*
 * Implements PermissionRequest for the certificate dialog while holding the dialog only weakly, so
 * a pending request does not keep a closed dialog alive. Once the dialog has been collected,
 * proceed and cancel do nothing. proceed asks for the storage permissions with request code 2.
 */
package app.curriculum.ui;

import com.welvenex.growup.ui.curriculum.CurriculumCertificateDialog;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.PermissionRequest;

public final class WeakPermissionRequest implements PermissionRequest {
    public final WeakReference<CurriculumCertificateDialog> targetRef;

    public WeakPermissionRequest(CurriculumCertificateDialog target) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        this.targetRef = new WeakReference<>(target);
    }

    @Override // permissions.dispatcher.PermissionRequest
    public void proceed() {
        CurriculumCertificateDialog targer = targetRef.get();
        if (targer == null) {
            return;
        }
        targer.requestPermissions(StoragePermissions.permissions, 2);
    }

    @Override // permissions.dispatcher.PermissionRequest
    public void cancel() {
        CurriculumCertificateDialog targer = targetRef.get();
        if (targer == null) {
            return;
        }
        // Cancelling requests nothing; it only asks the dialog to show its permission rationale.
        targer.showPermissionRationale();
    }
}
