/*
 * Base activity for the app's screens. Both setContentView overloads run initStatusBar after
 * installing the view, so subclasses get a status bar colored by getStatusBarColor, with a
 * text-color mode chosen by OS version or ROM. On create and destroy it registers with and
 * unregisters from the default EventBus only when isEventBusEnabled returns true. onDestroy logs
 * failures from the superclass teardown rather than letting them propagate.
 */
package com.welvenex.growup.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import app.client.base.transform.statusbar.FakeStatusBarView;
import app.client.base.transform.statusbar.StatusBarUtil;
import app.log.Logger;
import app.common.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class RiseActivity extends AppCompatActivity {

    /**
     * Returns true only for BindPhoneActivity instances, so only those register on the default
     * EventBus; subclasses can override this to opt in.
     */
    public boolean isEventBusEnabled() {
        return this instanceof BindPhoneActivity;
    }

    /**
     * Must run after a content view is set, because it reads the first child of the content frame;
     * both setContentView overloads call it for that reason.
     */
    public final void initStatusBar() {
        ViewGroup rootView = findViewById(android.R.id.content);

        // An empty content frame is skipped, and the cast assumes its first child is a ViewGroup.
        if (rootView.getChildCount() > 0) {
            ViewGroup viewGroup = (ViewGroup) rootView.getChildAt(0);
            if (viewGroup != null) {
                viewGroup.setFitsSystemWindows(false);
            }
        }

        StatusBarUtil.prepareStatusBar(this);

        int statusBarColor = getStatusBarColor();
        int version = Build.VERSION.SDK_INT;
        // From Lollipop on, the window colors the status bar itself. Older versions instead get a
        // FakeStatusBarView painted in the same color, but only when one is available.
        if (version >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(statusBarColor);
        } else {
            StatusBarUtil.prepareStatusBar(this);
            FakeStatusBarView fakeStatusBarView = new FakeStatusBarView(this);
            if (fakeStatusBarView.statusBarAvailable) {
                fakeStatusBarView.statusBarView.setVisibility(View.VISIBLE);
            }
            if (fakeStatusBarView.statusBarAvailable) {
                fakeStatusBarView.statusBarView.setBackgroundColor(statusBarColor);
            }
        }

        // the second argument selects the system-specific way of switching the status bar text color
        boolean changeTextColor = !(this instanceof CurriculumLandscapeLearnActivity);
        // The checks run in order, so Android M or later always takes mode 3 even on a MIUI or
        // Flyme ROM; on older versions any other ROM gets no text-color change.
        if (version >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarDarkMode(this, 3, changeTextColor);
        } else if (AppUtils.isRom("MIUI")) {
            StatusBarUtil.setStatusBarDarkMode(this, 0, changeTextColor);
        } else if (AppUtils.isRom("FLYME")) {
            StatusBarUtil.setStatusBarDarkMode(this, 1, changeTextColor);
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        initStatusBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initStatusBar();
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Uses the same check as onCreate, so only instances that registered will unregister.
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }

        // A failure in the superclass teardown is logged at level 5 with its cause, and the
        // teardown is then tried once more. A second failure goes to Logger.error, so this method
        // itself does not throw.
        try {
            super.onDestroy();
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            Object[] args = new Object[]{e.getCause()};
            Logger.printer.log(5, null, message, args);
            try {
                super.onDestroy();
            } catch (Exception e1) {
                String message1 = e1.getMessage();
                if (message1 == null) {
                    message1 = "";
                }
                Logger.error(message1, e1.getCause());
            }
        }
    }

    /**
     * Subclasses override this to change the status bar color; the default is white.
     */
    public int getStatusBarColor() {
        return Color.WHITE;
    }
}
