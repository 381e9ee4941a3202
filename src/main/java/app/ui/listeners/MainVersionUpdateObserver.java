/*
 * Reacts to the version-check response. When the reported version code is above 102010, it
 * registers the APK downloader with the main activity. It then fills the update dialog with the
 * release notes, the forced flag and a confirm action, and shows it. The updateDialogShown flag
 * limits a non-forced update to one showing per activity, while a forced one shows on every
 * emission. Failed responses and null data are ignored.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.VersionInfo;
import com.welvenex.growup.ui.activity.MainActivity;
import com.welvenex.growup.ui.dialog.RiseDialogFragment;
import com.welvenex.growup.ui.dialog.UpdateVersionDialog;

import com.welvenex.growup.tools.download.ApkDownloader;

public final class MainVersionUpdateObserver implements Observer {

	public final MainActivity activity;

	public MainVersionUpdateObserver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object o) {
		BaseResponse response = (BaseResponse) o;
		if (response.isSuccess()) {
			VersionInfo data = (VersionInfo) response.getData();
			if (data != null) {
				// A null version code counts as 0, so it never passes the check below.
				Integer versionCode = data.getVersionCode();
				// only for versions newer than 102010; a non-forced update is offered once
				if ((versionCode == null ? 0 : versionCode.intValue()) > 102010 && (data.isForceUpdate() || !activity.updateDialogShown)) {
					ApkDownloader.INSTANCE.register(activity);
					UpdateVersionDialog dialog = activity.getUpdateVersionDialog();
					String contents = data.getContents();
					// Null release notes become an empty string, so the dialog never receives null
					// content.
					if (contents == null) {
						contents = "";
					}
					dialog.content = contents;
					activity.getUpdateVersionDialog().forceUpdate = data.isForceUpdate();
					activity.getUpdateVersionDialog().updateAction = new UpdateVersionConfirmAction(activity, data);
					RiseDialogFragment fragment = activity.getUpdateVersionDialog();
					FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
					fragment.show(supportFragmentManager, "updateDialog");
					activity.updateDialogShown = true;
				}
			}
		}
	}
}
