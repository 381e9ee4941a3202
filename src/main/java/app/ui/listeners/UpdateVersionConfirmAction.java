/*
 * A no-argument Kotlin function behind the confirm action of the update dialog. If an APK already
 * exists at the activity's recorded download path, it installs that file. Otherwise it starts an
 * ApkDownloader download of the version's URL and passes progress to the update dialog. When the
 * download finishes, it records the new path, installs the file and shows the dialog's update
 * button.
 */
package app.ui.listeners;

import android.os.Environment;

import com.welvenex.growup.R;
import com.welvenex.growup.data.VersionInfo;
import com.welvenex.growup.ui.activity.MainActivity;

import java.io.File;

import com.welvenex.growup.tools.download.ApkDownloader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 首页 版本更新对话框 "立即更新": 已下载则安装, 否则下载后安装
 */
public final class UpdateVersionConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    public final MainActivity activity;
    public final VersionInfo versionInfo;

    public UpdateVersionConfirmAction(MainActivity activity, VersionInfo versionInfo) {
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
        String apkPath = activity.getApkFileDownloadPath();
        // If the recorded path points to a file that no longer exists, a new download starts.
        if (apkPath != null && new File(apkPath).exists()) {
            activity.installApk();
            return;
        }
        String url = versionInfo.getUrl();
        // Without a URL there is nothing to fetch, so the action does nothing.
        if (url == null) {
            return;
        }
        File file = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // If external storage gives no downloads directory, the app's cache directory is used
        // instead.
        String dir = file == null ? activity.getCacheDir().getPath() : file.getPath();
        ApkDownloader.INSTANCE.download(url, dir, activity.getString(R.string.app_name) + ".apk");
        ApkDownloader.INSTANCE.setOnProgressChange((now, total, speed) -> {
            activity.getUpdateVersionDialog().updateProgress(now, total, speed);
            return Unit.INSTANCE;
        });
        ApkDownloader.INSTANCE.setOnFinished((path, name) -> {
            // Joins the directory and file name; for example, "/files/Download" and "App.apk" give
            // "/files/Download/App.apk".
            activity.setApkFileDownloadPath(path + "/" + name);
            activity.installApk();
            activity.getUpdateVersionDialog().showUpdateButton();
            return Unit.INSTANCE;
        });
    }
}
