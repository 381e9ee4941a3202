/*
 * Download-progress callback that ApkDownloadAction registers on ApkDownloader. Each call forwards
 * the downloaded amount, the total and the speed to the settings activity's update dialog.
 */
package app.ui.listeners;

import com.welvenex.growup.ui.activity.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("all")
public final class ProgressListener extends Lambda<Unit> implements Function3<Long, Long, Long, Unit> {

    public final SettingActivity activity;

    public ProgressListener(SettingActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Long now, Long total, Long speed) {
        // longValue throws NullPointerException if any boxed argument is null.
        invoke(now.longValue(), total.longValue(), speed.longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long now, long total, long speed) {
        activity.getUpdateVersionDialog().updateProgress(now, total, speed);
    }
}
