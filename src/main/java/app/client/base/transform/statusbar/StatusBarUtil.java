/*
 * Prepares an activity's window so content can draw behind the status bar, and switches the bar's
 * icons between dark and light. From Android M on this uses the light-status-bar system UI flag;
 * the other two modes set a vendor window flag found by reflection. Both methods change only the
 * given activity's window.
 */
package app.client.base.transform.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Lets an activity draw under a transparent status bar, and switches the bar's text between dark and light. */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    public static void prepareStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // From Lollipop on, the window draws the bar background itself, and the layout flags let
        // content extend under the bar while keeping stable insets; older systems get only the
        // translucent flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /** mode: 3 = Android M and later, 0 = MIUI, 1 = Flyme; dark: dark text on the status bar. */
    public static void setStatusBarDarkMode(Activity activity, int mode, boolean dark) {
        Window window = activity.getWindow();
        // Mode 3 below Android M and any other mode value change nothing.
        if (mode == 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            // OR and AND-NOT change only the light-status-bar bit and keep the other visibility
            // flags.
            decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (mode == 0) {
            try {
                Class<?> params = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkFlag = params.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(params);
                Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
                // The flag is passed as the second argument in both cases; the first is the flag
                // for dark text and 0 otherwise.
                setExtraFlags.invoke(window, dark ? darkFlag : 0, darkFlag);
            } catch (ReflectiveOperationException ignored) {
                // not MIUI
            }
        } else if (mode == 1) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // A static field is read with a null target.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                meizuFlags.setInt(lp, dark ? value | bit : value & ~bit);
                // The changed attributes take effect only once they are set back on the window.
                window.setAttributes(lp);
            } catch (ReflectiveOperationException ignored) {
                // not Flyme
            }
        }
    }
}
