/*
 * Permission-request callback for the payment success screen. proceed asks the system for the
 * write-storage permissions with request code 3, and cancel shows the activity's rationale. The
 * activity is held weakly, so either call does nothing once it has been collected.
 */
package app.ui.listeners;

import androidx.core.app.ActivityCompat;

import com.welvenex.growup.ui.activity.PaySuccessActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

public final class PaySuccessPermissionCallback implements PermissionRequest {

	public final WeakReference<PaySuccessActivity> activityRef;

	public PaySuccessPermissionCallback(PaySuccessActivity target) {
		activityRef = new WeakReference<>(target);
	}

	@Override
	public void cancel() {
		PaySuccessActivity activity = activityRef.get();
		if (activity == null) {
			return;
		}
		activity.showPermissionRationale();
	}

	@Override
	public void proceed() {
		PaySuccessActivity activity = activityRef.get();
		if (activity == null) {
			return;
		}
		ActivityCompat.requestPermissions(activity, StoragePermissions.WRITE_STORAGE_PERMISSIONS, 3);
	}

}
