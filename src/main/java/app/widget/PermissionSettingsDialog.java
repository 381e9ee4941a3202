package app.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The "去设置" step after a permission was denied for good: opens this app's page in the system settings,
 * where the user can grant it. Callers reach it from the confirm button of their rationale dialog.
 */
public final class PermissionSettingsDialog {
    private final Context context;

    public PermissionSettingsDialog(Context context) {
        this.context = context;
    }

    public void show() {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void display() {
        show();
    }

    public void open() {
        show();
    }
}
