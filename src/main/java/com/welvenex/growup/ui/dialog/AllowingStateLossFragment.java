/*
 * Shows a dialog fragment by committing its add with commitAllowingStateLoss, so showing after the
 * host has saved its state does not throw, though the dialog may then be lost. Before committing,
 * show skips the call if this instance is already added or if a fragment with the same tag is
 * already registered. It also sets DialogFragment's private shown flags by reflection. The
 * lifecycle overrides forward each event to the analytics auto-track helper after the superclass
 * call.
 */
package com.welvenex.growup.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util.ReflectUtils;

import com.orhanobut.logger.Logger;

import kotlin.jvm.internal.Intrinsics;

/**
 * 允许状态丢失的fragment, 注意不要对此弹框显示的事件存在刚需.
 */
public class AllowingStateLossFragment extends DialogFragment {
    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // An instance that is already added is not added a second time.
        if (isAdded()) {
            return;
        }
        // A fragment already registered under this tag blocks the show, so repeated calls with one
        // tag give at most one dialog.
        if (manager.findFragmentByTag(tag) != null) {
            return;
        }
        // 通过反射同步DialogFragment内部的显示状态
        try {
            // These are the flags the stock show sets, so DialogFragment's own dismiss handling
            // treats this instance as shown.
            ReflectUtils.setField(this, "mDismissed", false);
            ReflectUtils.setField(this, "mShownByMe", true);
        } catch (Throwable throwable) {
            // A failed reflective write is only logged, and the dialog is still added.
            Logger.d(Intrinsics.stringPlus("AllowingStateLossFragment:", throwable));
        }
        FragmentTransaction beginTransaction = manager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "manager.beginTransaction()");
        beginTransaction.add(this, tag);
        // This commit does not throw after onSaveInstanceState, but the add can be dropped, so
        // callers must not depend on the dialog appearing.
        beginTransaction.commitAllowingStateLoss();
    }

    // Fragment lifecycle monitor
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The helper is called after super, so it sees the fragment with its view already set up.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    // Fragment lifecycle monitor
    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    // Fragment lifecycle monitor
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isUserVisible) {
        super.setUserVisibleHint(isUserVisible);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isUserVisible);
    }

    // Fragment lifecycle monitor
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }
}
