/*
 * Shows the dialog held in the activity's editDialog value as a fragment dialog on the activity's
 * support fragment manager, then records the click with the analytics auto-tracker.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welvenex.growup.ui.activity.ChildInfoActivity;
import com.welvenex.growup.ui.dialog.EditDialog;
import com.welvenex.growup.ui.dialog.RiseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ChildNameEditClick implements View.OnClickListener {
    public final ChildInfoActivity activity;

    @Override
    public final void onClick(View view) {
        RiseDialogFragment dialog = (EditDialog) this.activity.editDialog.getValue();
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        // The "childNameDialog" tag lets the fragment manager find this dialog by name.
        dialog.show(supportFragmentManager, "childNameDialog");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ChildNameEditClick(ChildInfoActivity childInfoActivity) {
        this.activity = childInfoActivity;
    }
}
