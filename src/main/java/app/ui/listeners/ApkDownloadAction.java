/*
 * Zero-argument callback on the settings screen that either installs an APK already on disk or
 * starts a fresh download. When it downloads, it registers ProgressListener and FinishedListener
 * on the shared ApkDownloader, so the update dialog shows progress and installation follows
 * completion.
 */
package app.ui.listeners;

import android.os.Environment;

import com.welvenex.growup.R;
import com.welvenex.growup.app.App;
import com.welvenex.growup.data.VersionInfo;
import com.welvenex.growup.ui.activity.SettingActivity;

import java.io.File;

import com.welvenex.growup.tools.download.ApkDownloader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("all")
public final class ApkDownloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingActivity activity;
    public final VersionInfo versionInfo;

    public ApkDownloadAction(SettingActivity activity, VersionInfo versionInfo) {
        super(0);
        this.activity = activity;
        this.versionInfo = versionInfo;
    }

    @Override
    public Unit invoke() {
        startDownload();
        return Unit.INSTANCE;
    }

    public final void startDownload() {
        // A stored path is reused only if its file still exists; a null path or a missing file
        // falls through to a new download.
        if (activity.getApkFileDownloadPath() == null ? false : new File(activity.getApkFileDownloadPath()).exists()) {
            activity.installApk();
        } else {
            // Hides the dialog's update button while the download runs; FinishedListener shows it
            // again.
            activity.getUpdateVersionDialog().updateButtonShown = false;
            String url = versionInfo.getUrl();
            if (url != null) {
                File file = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                String filePath = file == null ? null : file.getPath();
                // Saves to the app's external downloads directory, or to the app cache directory
                // when that is null, as the app name plus ".apk".
                ApkDownloader.INSTANCE.download(url, filePath == null ? App.getInstance().getCacheDir().getPath() : filePath, Intrinsics.stringPlus(activity.getString(R.string.app_name), ".apk"));
                ApkDownloader.INSTANCE.setOnProgressChange(new ProgressListener(activity));
                ApkDownloader.INSTANCE.setOnFinished(new FinishedListener(activity));
            }
        }
    }
}
