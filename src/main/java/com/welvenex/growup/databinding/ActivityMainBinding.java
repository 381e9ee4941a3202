/*
 * Wraps a LinearLayout in a ViewBinding, so callers can get that layout as the root View through
 * getRoot().
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    public ActivityMainBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This returns the field's current value, and the public field may have been reassigned
        // since construction.
        return rootView;
    }
}
