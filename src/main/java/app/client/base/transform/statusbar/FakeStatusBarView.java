package app.client.base.transform.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** A view the height of the status bar at the top of the window, for systems that can't colour the bar itself. */
public final class FakeStatusBarView {

    public final boolean statusBarAvailable;
    public final View statusBarView;

    public FakeStatusBarView(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
        statusBarAvailable = height > 0;
        statusBarView = new View(activity);
        statusBarView.setVisibility(View.GONE);
        if (statusBarAvailable) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(statusBarView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }
}
