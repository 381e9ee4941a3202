/*
 * A zero-argument callback for PaySuccessActivity. invoke delegates to navigate, which builds a
 * PermissionSettingsDialog for the activity and shows it, then returns Unit.
 */
package app.ui.listeners;

import com.welvenex.growup.ui.activity.PaySuccessActivity;

import app.widget.PermissionSettingsDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * PaySuccessActivity 中显示 PermissionSettingsDialog 的回调
 */
public final class PaySuccessNavigateAction extends Lambda<Unit> implements Function0<Unit> {
    public final PaySuccessActivity activity;

    public PaySuccessNavigateAction(PaySuccessActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        // Each call constructs a new dialog rather than reusing an earlier one.
        new PermissionSettingsDialog(activity).show();
    }
}
