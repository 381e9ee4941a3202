/*
 * Click listener for the clear-cache setting: when the view is not selected it gives the
 * activity's hint dialog a clear-cache confirm action and fixed title, message and button texts,
 * then shows it; every click is reported for tracking.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welvenex.growup.ui.activity.SettingActivity;
import com.welvenex.growup.ui.dialog.RiseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class SettingClearCacheClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingClearCacheClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!view.isSelected()) {
            // The confirm action and the four texts are set before show is called, so they are in
            // place when the dialog opens.
            activity.getHintDialog().confirmAction = new ClearCacheAction(view, activity);
            activity.getHintDialog().dialogData.setValue(new com.welvenex.growup.ui.dialog.HintDialog.HintDialogData("\u63d0\u793a", "\u786e\u5b9a\u6e05\u9664\u7f13\u5b58\u5417\uff1f", "\u53d6\u6d88",
                    "\u786e\u5b9a"));
            RiseDialogFragment fragment = activity.getHintDialog();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            fragment.show(supportFragmentManager, "clearCacheDialog");
        } else {
            view.setSelected(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
