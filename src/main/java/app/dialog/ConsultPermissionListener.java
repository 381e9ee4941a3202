/*
 * Click handler for a ConsultDialog that saves the dialog's bitmap once storage permissions are
 * granted. If they are missing and a rationale should be shown, it points the hint dialog's
 * confirm and cancel callbacks at one ConsultPermissionRequest and shows that hint as the
 * rationale. Otherwise it asks the system for the permissions directly.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.welvenex.growup.ui.dialog.ConsultDialog;
import com.welvenex.growup.ui.dialog.HintDialog;
import com.welvenex.growup.ui.dialog.RiseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;

import permissions.dispatcher.PermissionUtils;
import com.welvenex.growup.R;

public final class ConsultPermissionListener implements View.OnClickListener {
    public final ConsultDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConsultDialog dialog = this.dialog;
        FragmentActivity activity = dialog.requireActivity();
        String[] permissions = StoragePermissions.PERMISSIONS;
        // Arrays.copyOf passes a fresh copy of the shared permission array as the varargs
        // argument.
        if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
            dialog.saveBitmap();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(dialog, Arrays.copyOf(permissions, permissions.length))) {
            // explain the request in a hint dialog before asking again
            ConsultPermissionRequest request = new ConsultPermissionRequest(dialog);
            // Both callbacks share one request object and are set before the hint is shown, so the
            // hint's button listeners find them on click.
            dialog.getHintDialog().confirmAction = new ProceedRequestAction(request);
            dialog.getHintDialog().cancelAction = new CancelRequestAction(request);
            MutableLiveData<HintDialog.HintDialogData> hintData = dialog.getHintDialog().dialogData;
            String message = dialog.getString(R.string.dialog_hint_storage_permission_rationale);
            // The four values are the title, the message, and the two button labels.
            hintData.setValue(new HintDialog.HintDialogData("提示", message, "拒绝", "允许"));
            RiseDialogFragment rationaleDialog = dialog.getHintDialog();
            FragmentManager childFragmentManager = dialog.getChildFragmentManager();
            rationaleDialog.show(childFragmentManager, "rationaleDialog");
        } else {
            // Request code 0 is the code the system reports back to this dialog with the grant
            // result.
            dialog.requestPermissions(permissions, 0);
        }
        // Reached from all three branches, so each click is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ConsultPermissionListener(ConsultDialog dialog) {
        this.dialog = dialog;
    }
}
