package app.ui.listeners;

import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.welvenex.growup.ui.activity.PaySuccessActivity;
import com.welvenex.growup.ui.dialog.HintDialog;
import com.welvenex.growup.ui.dialog.RiseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;

import app.tracking.TrackingSource;
import permissions.dispatcher.PermissionUtils;
import com.welvenex.growup.R;

/**
 * 保存二维码点击事件监听
 */
public final class SaveQrCodeClickListener implements View.OnClickListener{
    public final PaySuccessActivity activity;

    public SaveQrCodeClickListener(PaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PaySuccessActivity activity = this.activity;
        // The click is tracked before the permission check, so it is recorded whatever the
        // outcome.
        TrackingSource.INSTANCE.trackButtonClick(activity.goodsId, activity.goodsName,
                activity.isChildCourse ? "\u5b69\u5b50\u8bfe\u7a0b" : "\u5bb6\u957f\u8bfe\u7a0b",
                "\u4fdd\u5b58\u4e8c\u7ef4\u7801");
        // There are three paths: save at once if the permissions are granted, show a rationale
        // dialog whose buttons go on with or drop the request, or ask the system directly.
        String[] permissions = StoragePermissions.WRITE_STORAGE_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
            activity.saveQrCode();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, Arrays.copyOf(permissions, permissions.length))) {
            PaySuccessPermissionCallback request = new PaySuccessPermissionCallback(activity);
            // Both dialog actions wrap the same callback, so confirm and cancel act on one pending
            // request.
            activity.getHintDialog().confirmAction = new ProceedRequestAction(request);
            activity.getHintDialog().cancelAction = new CancelRequestAction(request);
            MutableLiveData<HintDialog.HintDialogData> content = activity.getHintDialog().dialogData;
            String string = activity.getString(R.string.dialog_hint_storage_permission_rationale);
            content.setValue(new HintDialog.HintDialogData("\u63d0\u793a", string, "\u62d2\u7edd", "\u5141\u8bb8"));
            RiseDialogFragment fragment = activity.getHintDialog();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            fragment.show(supportFragmentManager, "rationaleDialog");
        } else {
            // Request code 3 tags this request in the permission result callback.
            ActivityCompat.requestPermissions(activity, permissions, 3);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
