/*
 * Deletes the app's internal cache directory, and the external one when storage is mounted, then
 * asks the settings screen to recompute the cache size it shows. As a no-argument Kotlin lambda it
 * can be passed wherever a function is expected.
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Environment;
import android.view.View;

import com.welvenex.growup.ui.activity.SettingActivity;

import app.util.FileUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 清除缓存
public final class ClearCacheAction extends Lambda<Unit> implements Function0<Unit> {

	public final View view;
	public final SettingActivity activity;

	public ClearCacheAction(View view, SettingActivity activity) {
		super(0);
		this.view = view;
		this.activity = activity;
	}

	@Override
	public Unit invoke() {
		clearCache();
		return Unit.INSTANCE;
	}

	public final void clearCache() {
		view.setSelected(false);
		Context context = activity;
		FileUtils.deleteFile(context.getCacheDir());
		// The external cache directory is only requested and deleted when external storage reports
		// mounted.
		if ("mounted".equals(Environment.getExternalStorageState())) {
			FileUtils.deleteFile(context.getExternalCacheDir());
		}
		// The refresh runs after both deletes, so the size it reads reflects the cleared
		// directories.
		activity.refreshCacheSize();
	}
}
