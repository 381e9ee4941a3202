/*
 * Shows an app update prompt as a frameless dialog fragment and drives its download UI. onCreate
 * sets the style, onCreateView sizes the window and inflates the binding, and onViewCreated wires
 * the update and close listeners and pushes content and forceUpdate into the binding. Because
 * those two fields are read only once, callers must set them before the view is created.
 * updateProgress and showUpdateButton then change the same binding. Calling either before
 * onCreateView throws UninitializedPropertyAccessException.
 */
package com.welvenex.growup.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.welvenex.growup.R;
import com.welvenex.growup.databinding.DialogUpdateVersionBinding;

import app.common.AppUtilsKt;
import app.dialog.UpdateDismissListener;
import app.dialog.UpdateVersionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateVersionDialog extends RiseDialogFragment {
    /**
     * Null until onCreateView assigns it. Every method re-reads it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public DialogUpdateVersionBinding binding;
    public boolean forceUpdate;
    public boolean updateButtonShown;
    /**
     * Copied into the binding once in onViewCreated, so changing it afterwards does not update the
     * visible text.
     */
    public String content = "";
    public Function0<Unit> updateAction = null;

    // Shows the update button again and hides the download progress.
    public final void showUpdateButton() {
        // The flag is set before the binding check, so it is already true even if the method then
        // throws.
        updateButtonShown = true;
        DialogUpdateVersionBinding dialogUpdateVersionBinding = binding;
        if (dialogUpdateVersionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = dialogUpdateVersionBinding.tvUpdate;
        Intrinsics.checkNotNullExpressionValue(view, "binding.tvUpdate");
        // 0 is View.VISIBLE and 8 is View.GONE: the update button comes back while the bar and its
        // byte count disappear.
        view.setVisibility(0);
        DialogUpdateVersionBinding dialogUpdateVersionBinding2 = binding;
        if (dialogUpdateVersionBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view2 = dialogUpdateVersionBinding2.progressBar;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.progressBar");
        view2.setVisibility(8);
        DialogUpdateVersionBinding dialogUpdateVersionBinding3 = binding;
        if (dialogUpdateVersionBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view3 = dialogUpdateVersionBinding3.tvProgress;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.tvProgress");
        view3.setVisibility(8);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the no-frame style and theme to
        // take effect.
        setStyle(STYLE_NO_FRAME, R.style.updateDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getDialog() can return null, so every window step below is guarded and is skipped when
        // there is no dialog.
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setPadding(0, 0, 0, 0);
            }
        }
        WindowManager.LayoutParams attributes = window == null ? null : window.getAttributes();
        if (attributes != null) {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the window spans the full width and
            // fits its content's height; 17 is Gravity.CENTER.
            attributes.width = -1;
        }
        if (attributes != null) {
            attributes.height = -2;
        }
        if (attributes != null) {
            attributes.gravity = 17;
        }
        if (window != null) {
            // The attributes are written back explicitly so the size and gravity changes are
            // applied to the window.
            window.setAttributes(attributes);
        }
        DialogUpdateVersionBinding inflate = DialogUpdateVersionBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        binding = inflate;
        if (inflate != null) {
            View root = inflate.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DialogUpdateVersionBinding dialogUpdateVersionBinding = binding;
        if (dialogUpdateVersionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both listeners receive this fragment, so their clicks can act on this dialog instance.
        dialogUpdateVersionBinding.setUpdateClick(new UpdateVersionClickListener(this));
        DialogUpdateVersionBinding dialogUpdateVersionBinding2 = binding;
        if (dialogUpdateVersionBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogUpdateVersionBinding2.setCloseClick(new UpdateDismissListener(this));
        DialogUpdateVersionBinding dialogUpdateVersionBinding3 = binding;
        if (dialogUpdateVersionBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogUpdateVersionBinding3.setContent(content);
        DialogUpdateVersionBinding dialogUpdateVersionBinding4 = binding;
        if (dialogUpdateVersionBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Passed to the layout after content, which lets the binding decide, for example, whether
        // the close control is available.
        dialogUpdateVersionBinding4.setForceUpdate(forceUpdate);
    }

    @SuppressLint({"SetTextI18n"})
    public final void updateProgress(long progress, long current, long total) {
        DialogUpdateVersionBinding dialogUpdateVersionBinding = binding;
        if (dialogUpdateVersionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Shows the downloaded and total sizes as "current/total", each formatted by
        // formatFileSize, e.g. "1.2 MB/5.0 MB".
        dialogUpdateVersionBinding.tvProgress.setText(AppUtilsKt.formatFileSize(current) + "/" + AppUtilsKt.formatFileSize(total));
        DialogUpdateVersionBinding dialogUpdateVersionBinding2 = binding;
        if (dialogUpdateVersionBinding2 != null) {
            // The long is narrowed to int, and ProgressBar clamps the result into its own min..max
            // range.
            dialogUpdateVersionBinding2.progressBar.setProgress((int) progress);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
