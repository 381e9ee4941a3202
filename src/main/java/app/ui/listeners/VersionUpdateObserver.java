/*
 * Handles the version query started from the settings screen. On success with data, a versionCode
 * above 102010 marks an update and the version label shows the new version. When isDownloading()
 * is also true, the downloader is registered and the update dialog is filled with the contents,
 * force flag and download action, then shown. A code at or below that value toasts that there is
 * no new update, again only when isDownloading() is true.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.VersionInfo;
import com.welvenex.growup.ui.activity.SettingActivity;
import com.welvenex.growup.ui.dialog.RiseDialogFragment;

import app.common.ToastUtils;
import com.welvenex.growup.tools.download.ApkDownloader;

public final class VersionUpdateObserver implements Observer<BaseResponse<VersionInfo>> {
    public final SettingActivity activity;

    @Override
    public final void onChanged(BaseResponse<VersionInfo> baseResponse) {
        int defaultCode = SettingActivity.defaultCode;
        // A failed response or null data changes nothing and shows nothing.
        if (baseResponse.isSuccess()) {
            VersionInfo versionInfo = (VersionInfo) baseResponse.getData();
            if (versionInfo != null) {
                Integer versionCode = versionInfo.getVersionCode();
                // A newer build than the installed one is available
                if ((versionCode == null ? 0 : versionCode.intValue()) > 102010) {
                    this.activity.binding.versionText.setText("有新版本 v" + versionInfo.getVersion());
                    if (this.activity.isDownloading()) {
                        ApkDownloader.INSTANCE.register(this.activity);
                        // Null contents become an empty string, so the dialog always gets text.
                        this.activity.getUpdateVersionDialog().content = versionInfo.getContents() == null ? "" : versionInfo.getContents();
                        this.activity.getUpdateVersionDialog().forceUpdate = versionInfo.isForceUpdate();
                        // The action captures this versionInfo, so pressing update acts on the
                        // version just reported.
                        this.activity.getUpdateVersionDialog().updateAction = new ApkDownloadAction(this.activity, versionInfo);
                        RiseDialogFragment updateVersionDialog = this.activity.getUpdateVersionDialog();
                        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                        // The downloader is registered and the dialog fields are set before show,
                        // so the dialog has everything it needs when it is displayed.
                        updateVersionDialog.show(supportFragmentManager, "updateDialog");
                        return;
                    }
                    return;
                }
                SettingActivity settingActivity = this.activity;
                if (settingActivity.isDownloading()) {
                    String string = settingActivity.getString(R.string.hint_none_new_update);
                    ToastUtils.showToast(string);
                }
            }
        }
    }

    public VersionUpdateObserver(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
