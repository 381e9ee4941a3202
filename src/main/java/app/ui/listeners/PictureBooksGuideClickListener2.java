/*
 * Shared click listener for the picture-book guide overlay: a tap hides the clicked view, stores
 * false under the guide flag key, then reports the click for tracking.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.core.AppSession;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class PictureBooksGuideClickListener2 implements View.OnClickListener {

    public static final PictureBooksGuideClickListener2 instance = new PictureBooksGuideClickListener2();

    @Override
    public final void onClick(View view) {
        // 8 is View.GONE, so the view also stops taking layout space.
        view.setVisibility(8);
        SharedPreferences preferences = AppSession.preferences;
        // With no preferences available the view is still hidden, but the flag is not saved.
        if (preferences != null) {
            app.common.AppUtils.putBoolean(preferences, "key_picture_books_guide1_show", false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
