/*
 * Click handler for saving a certificate image, gated on storage-write permission through the
 * permissions-dispatcher helpers. With the permission granted it saves at once. If a rationale
 * should be shown, it wires the hint dialog's confirm and cancel actions to a
 * CertificatePermissionRequest and shows the dialog. Otherwise it asks the system directly, and
 * the click is reported to analytics in every branch.
 */
package app.ui.listeners;

import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.welvenex.growup.R;
import com.welvenex.growup.ui.activity.CurriculumCertificateActivity;
import com.welvenex.growup.ui.dialog.HintDialog;
import com.welvenex.growup.ui.dialog.RiseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;

@SuppressWarnings("all")
public final class PermissionRequestClickListener implements View.OnClickListener {

    public final CurriculumCertificateActivity activity;

    public PermissionRequestClickListener(CurriculumCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CurriculumCertificateActivity host = activity;

        CurriculumCertificateActivity certificateActivity = host;
        String[] WRITE_STORAGE_PERMISSIONS = StoragePermissions.WRITE_STORAGE_PERMISSIONS;
        // Arrays.copyOf hands the helper a fresh copy of the shared permission array as the
        // varargs argument, so the StoragePermissions array itself is not passed.
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(certificateActivity, Arrays.copyOf(WRITE_STORAGE_PERMISSIONS, WRITE_STORAGE_PERMISSIONS.length))) {
            /**
             * 具备权限 直接进行后续操作
             */
            host.saveImage();
        } else if (permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(certificateActivity, Arrays.copyOf(WRITE_STORAGE_PERMISSIONS, WRITE_STORAGE_PERMISSIONS.length))) {
            /**
             * 向用户解释为什么需要这个权限
             */
            CertificatePermissionRequest request = new CertificatePermissionRequest(host);
            // Both actions are set before the dialog is shown, so they are in place before the
            // user can tap either button.
            host.getHintDialog().confirmAction = new ProceedRequestAction(request);
            host.getHintDialog().cancelAction = new CancelRequestAction(request);
            host.getHintDialog().dialogData.setValue(new HintDialog.HintDialogData("提示", host.getString(R.string.dialog_hint_storage_permission_rationale), "拒绝", "允许"));
            RiseDialogFragment fragment = host.getHintDialog();
            FragmentManager supportFragmentManager = host.getSupportFragmentManager();
            fragment.show(supportFragmentManager, "rationaleDialog");
        } else {
            /**
             * 没有权限  进行权限请求
             */
            ActivityCompat.requestPermissions(certificateActivity, WRITE_STORAGE_PERMISSIONS, 1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
