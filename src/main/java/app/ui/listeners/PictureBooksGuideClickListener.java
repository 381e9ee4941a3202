/*
 * A shared click handler that hides the picture-book guide view and stores false under its guide
 * key in the session preferences.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.core.AppSession;
import app.common.AppUtils;

/**
 * 操作引导点击监听
 */
public final class PictureBooksGuideClickListener implements View.OnClickListener {

    public static final PictureBooksGuideClickListener INSTANCE = new PictureBooksGuideClickListener();

    public PictureBooksGuideClickListener() {
    }

    @Override
    public final void onClick(View view) {

        view.setVisibility(View.GONE);
        AppSession session = AppSession.instance;
        SharedPreferences sp = AppSession.preferences;
        // When preferences are null, the view is still hidden for now, but the false value is not
        // written.
        if (sp != null) {
            AppUtils.putBoolean(sp, "key_picture_books_guide2_show", false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
