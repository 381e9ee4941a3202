/*
 * Download-finished callback for ApkDownloader. It receives the directory and file name, records
 * the joined path on the settings activity, starts installation and shows the update dialog's
 * button again.
 */
package app.ui.listeners;

import com.welvenex.growup.ui.activity.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("all")
public final class FinishedListener extends Lambda<Unit> implements Function2<Object, Object, Unit> {

    public final SettingActivity activity;

    public FinishedListener(SettingActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object p1, Object p2) {
        // The generic entry casts both arguments to String, so a non-String argument throws
        // ClassCastException.
        invoke((String) p1, (String) p2);
        return Unit.INSTANCE;
    }

    public final void invoke(String path, String name) {
        activity.setApkFileDownloadPath(path + "/" + name);
        com.orhanobut.logger.Logger.d("apk路径---" + path + "---" + name);
        /**
         * 安装
         */
        activity.installApk();
        activity.getUpdateVersionDialog().showUpdateButton();
    }
}
