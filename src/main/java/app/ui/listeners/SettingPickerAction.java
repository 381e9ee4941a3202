/*
 * Zero-argument Kotlin function object that calls ToastUtils.openSettings with the settings screen
 * and request code 100, then returns Unit.
 */
package app.ui.listeners;

import com.welvenex.growup.ui.activity.SettingActivity;

import app.common.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingPickerAction extends Lambda implements Function0 {
    public final SettingActivity activity;

    public SettingPickerAction(SettingActivity activity) {
        // Arity 0 means invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        launchPicker();
        return Unit.INSTANCE;
    }

    public final void launchPicker() {
        ToastUtils.openSettings(activity, 100);
    }
}
