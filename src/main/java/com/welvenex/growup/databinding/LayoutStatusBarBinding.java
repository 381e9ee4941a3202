/*
 * View binding for a layout whose root is itself a StatusBarHeightView. bind casts the given view
 * and wraps it, and the constructor keeps only its first argument, which getRoot returns.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvenex.growup.widget.statusbar.StatusBarHeightView;

public final class LayoutStatusBarBinding implements ViewBinding {

    /**
     * The root view.
     */
    @NonNull
    public final StatusBarHeightView root;

    public LayoutStatusBarBinding(@NonNull StatusBarHeightView root, @NonNull StatusBarHeightView statusBar) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutStatusBarBinding bind(@NonNull View rootView) {
        // NonNull is only an annotation, so this explicit check is what throws, naming the
        // parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a StatusBarHeightView. The same
        // view is then passed as both constructor arguments.
        StatusBarHeightView statusBarHeightView = (StatusBarHeightView) rootView;

        return new LayoutStatusBarBinding((StatusBarHeightView) rootView, statusBarHeightView);
    }
}
