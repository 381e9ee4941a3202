/*
 * Handles clicks on the update-version dialog's button. It runs the dialog's update callback if
 * one is set, toggles between the button and the progress views, closes the dialog unless the
 * update is forced, and reports the click to Sensors analytics.
 */
package app.dialog;

import android.view.View;

import com.welvenex.growup.databinding.DialogUpdateVersionBinding;
import com.welvenex.growup.ui.dialog.UpdateVersionDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateVersionClickListener implements View.OnClickListener {
    public final UpdateVersionDialog dialog;

    public UpdateVersionClickListener(final UpdateVersionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        Function0<Unit> onUpdate = dialog.updateAction;
        if (onUpdate != null) {
            onUpdate.invoke();
        }
        DialogUpdateVersionBinding binding = dialog.binding;
        // When updateButtonShown is set, the button stays visible and both progress views are
        // hidden.
        if (dialog.updateButtonShown) {
            binding.tvUpdate.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.tvProgress.setVisibility(View.GONE);
        } else {
            // Swap the update button for the download progress
            binding.tvUpdate.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.tvProgress.setVisibility(View.VISIBLE);
        }
        if (!dialog.forceUpdate) {
            // Allowing state loss lets the dismissal go through without throwing even after the
            // host has saved its state; a forced update keeps the dialog open.
            dialog.dismissAllowingStateLoss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
