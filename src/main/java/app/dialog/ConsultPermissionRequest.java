/*
 * Implements the permission request handed to a consult dialog. proceed asks the dialog for the
 * storage permissions with request code 0, and cancel shows the dialog's rationale prompt.
 */
package app.dialog;

import com.welvenex.growup.ui.dialog.ConsultDialog;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

/**
 * @see ConsultDialog.showRationaleDialog
 */
public final class ConsultPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending request does not keep the dialog alive. Once the dialog has been
     * garbage-collected, both methods return without doing anything.
     */
    public final WeakReference<ConsultDialog> dialogRef;

    public ConsultPermissionRequest(final ConsultDialog target) {
        this.dialogRef = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
        final ConsultDialog holder = this.dialogRef.get();
        if (holder == null) {
            return;
        }
        holder.requestPermissions(StoragePermissions.PERMISSIONS, 0);
    }

    @Override
    public void cancel() {
        final ConsultDialog holder = this.dialogRef.get();
        if (holder == null) {
            return;
        }
        holder.showRationaleDialog();
    }
}
