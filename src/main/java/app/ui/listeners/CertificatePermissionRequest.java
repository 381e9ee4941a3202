/*
 * Holds the certificate screen weakly so a pending permission request does not keep it alive, and
 * both callbacks do nothing once it has been collected. Cancel shows the storage permission
 * dialog, and proceed asks the system for the write-storage permissions.
 */
package app.ui.listeners;

import androidx.core.app.ActivityCompat;

import com.welvenex.growup.ui.activity.CurriculumCertificateActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

public final class CertificatePermissionRequest implements PermissionRequest {
    public final WeakReference<CurriculumCertificateActivity> activityRef;

    public CertificatePermissionRequest(CurriculumCertificateActivity target) {
        activityRef = new WeakReference<>(target);
    }

    @Override
    public void cancel() {
        CurriculumCertificateActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        activity.showStoragePermissionDialog();
    }

    @Override
    public void proceed() {
        CurriculumCertificateActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // The request code 1 comes back with the outcome in the activity's
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, StoragePermissions.WRITE_STORAGE_PERMISSIONS, 1);
    }
}
