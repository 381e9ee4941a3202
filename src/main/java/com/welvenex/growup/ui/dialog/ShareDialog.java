/*
 * Shows a bottom-anchored share sheet that enters with its own window animation, sized to a fixed
 * content height plus the navigation bar. onCreate sets the frameless style, onCreateView sizes
 * and positions the window and then inflates the binding, and onViewCreated makes the sheet
 * cancelable and binds the three click handlers. onViewCreated reads the binding field that
 * onCreateView sets, and throws if it is still unset.
 */
package com.welvenex.growup.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.welvenex.growup.databinding.DialogShareBinding;

import app.common.ToastUtils;

import app.dialog.ShareActionListener;
import app.dialog.ShareCancelListener;
import app.dialog.ShareDismissListener;

import app.common.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.welvenex.growup.R;

/**
 * 底部弹出的弹框
 */
public final class ShareDialog extends AllowingStateLossFragment {

    public static final int DEFAULT_VALUE = 0;


    public DialogShareBinding binding;

    /**
     * Three no-argument callbacks, public so callers can assign them.
     */
    public Function0<Unit> shareAction;
    public Function0<Unit> cancelAction;
    public Function0<Unit> dismissAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BeautifulDialog);
        setRetainInstance(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        WindowManager.LayoutParams params;
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setPadding(0, 0, 0, 0);
            }
        }
        if (window == null) {
            params = null;
        } else {
            params = window.getAttributes();
        }
        if (params != null) {
            params.width = -1;
        }
        if (params != null) {
            // Height is 207dp in pixels plus the navigation bar height, so the content stays above
            // the bar: for example, 600 px plus a 130 px bar gives 730 px, and with no context
            // only the 600 px is used.
            int contentHeight = AppUtils.dpToPx(207);
            Context context = getContext();
            params.height = contentHeight + (context == null ? 0 : ToastUtils.getNavigationBarHeight(context));
        }
        if (params != null) {
            // 80 is Gravity.BOTTOM, which pins the sheet to the bottom edge of the screen.
            params.gravity = 80;
        }
        if (params != null) {
            // The animation style goes in through these params, so it takes effect when
            // setAttributes runs below.
            params.windowAnimations = R.style.BottomDialogAnimation;
        }
        if (window != null) {
            window.setAttributes(params);
        }
        DialogShareBinding binding = DialogShareBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        this.binding = binding;
        if (binding != null) {
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // With cancelable on and outside-touch cancelling set below, both the back key and a tap
        // outside the sheet dismiss it.
        setCancelable(true);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
        DialogShareBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each click handler is created with this fragment, and cancel and the two share buttons
        // are all bound on the same binding reference.
        binding.setCancelClick(new ShareDismissListener(this));
        binding.setWechatShareClick(new ShareActionListener(this));
        binding.setCircleShareClick(new ShareCancelListener(this));
    }
}
