/*
 * Base class for the app's dialogs, built on the state-loss-tolerant show. Runtime exceptions from
 * show are printed instead of thrown. Every dismiss is routed through dismissAllowingStateLoss,
 * and it acts only while a host activity exists. The public cancelable flag is copied to the
 * dialog in onAttach, but only if a dialog already exists at that point.
 */
package com.welvenex.growup.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import com.welvenex.growup.ui.activity.RiseActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 弹框基础类
 */
public abstract class RiseDialogFragment extends AllowingStateLossFragment {

    /**
     * Controls both back-key cancel and cancel on an outside touch; defaults to true.
     */
    public boolean cancelable = true;

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        try {
            // A failed show is printed and swallowed, so the caller keeps running with no dialog.
            super.show(manager, tag);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getDialog is null until the dialog is created, and in that case neither setting is
        // applied here.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(cancelable);
        }
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void dismiss() {
        // Every dismiss takes the state-loss path, so dismissing after the host has saved its
        // state does not throw.
        dismissAllowingStateLoss();
    }

    // 只有宿主activity存在时才执行消失, 这里随时可能为null
    @Override
    public void dismissAllowingStateLoss() {
        // The host must be a RiseActivity or this cast throws; with no host, dismiss does nothing.
        RiseActivity activity = (RiseActivity) getActivity();
        if (activity != null) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        // For a retained instance, the dismiss listener is cleared first, so tearing down the view
        // does not report a dismiss back to this fragment.
        if (getDialog() != null && getRetainInstance()) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setOnDismissListener((DialogInterface.OnDismissListener) null);
            }
        }
        super.onDestroyView();
    }
}
