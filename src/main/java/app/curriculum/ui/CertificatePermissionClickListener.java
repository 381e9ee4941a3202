/*
 * Handles a click that saves the certificate image, gating the save on storage permissions. If the
 * permissions are already held, the image is saved at once. If a rationale should be shown, the
 * hint dialog is wired to a pending request and displayed. Otherwise the permissions are requested
 * directly. Every click is then reported to analytics.
 */
package app.curriculum.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.welvenex.growup.ui.curriculum.CurriculumCertificateDialog;
import com.welvenex.growup.ui.dialog.HintDialog;
import com.welvenex.growup.ui.dialog.RiseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;
import permissions.dispatcher.PermissionUtils;

import java.util.Arrays;
import com.welvenex.growup.R;

public final class CertificatePermissionClickListener implements View.OnClickListener {
    public final CurriculumCertificateDialog dialog;

    public CertificatePermissionClickListener(CurriculumCertificateDialog curriculumCertificateDialog) {
        this.dialog = curriculumCertificateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CurriculumCertificateDialog dialog = this.dialog;
        int code = CurriculumCertificateDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        FragmentActivity activity = dialog.requireActivity();
        String[] permissions = StoragePermissions.permissions;
        // Each check gets a fresh copy of the permission array as varargs, and saving starts
        // immediately only when every listed permission is granted.
        if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
            dialog.saveImage();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(dialog, Arrays.copyOf(permissions, permissions.length))) {
            // explain why the permission is needed before asking
            WeakPermissionRequest request = new WeakPermissionRequest(dialog);
            Intrinsics.checkNotNullParameter(request, "request");
            // The confirm and cancel actions both wrap the same pending request object, so
            // whichever button the user picks acts on that one request.
            dialog.getHintDialog().confirmAction = new ProceedRequestAction(request);
            dialog.getHintDialog().cancelAction = new CancelRequestAction(request);
            MutableLiveData<HintDialog.HintDialogData> content = dialog.getHintDialog().dialogData;
            // The hint content is pushed through the hint dialog's LiveData, built from the
            // rationale resource string and fixed button labels.
            String string = dialog.getString(R.string.dialog_hint_storage_permission_rationale);
            Intrinsics.checkNotNullExpressionValue(string, "getString(messageResId)");
            content.setValue(new HintDialog.HintDialogData("提示", string, "拒绝", "允许"));
            RiseDialogFragment fragment = dialog.getHintDialog();
            // The hint dialog is shown through this dialog's child fragment manager under the tag
            // rationaleDialog, which ties it to this dialog's lifecycle.
            FragmentManager childFragmentManager = dialog.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            fragment.show(childFragmentManager, "rationaleDialog");
        } else {
            // With no rationale to show, the request goes straight to the system, and the result
            // returns to this fragment with request code 2.
            dialog.requestPermissions(permissions, 2);
        }
        // Tracking runs after whichever branch was taken, so every click is recorded.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
