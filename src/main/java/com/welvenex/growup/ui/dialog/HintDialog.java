/*
 * Shows a centred, full-width prompt dialog with cancel and confirm buttons; its texts arrive
 * through dialogData as a HintDialogData value. onCreate sets the frameless style, onCreateView
 * sizes the window and inflates the binding, and onViewCreated starts observing dialogData, binds
 * the two click handlers and applies an optional background. The binding field is set in
 * onCreateView and read again by each later step, which throws if it is unset. The background
 * field is read only once, in onViewCreated, so it has to be assigned before the view is created.
 */
package com.welvenex.growup.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import com.welvenex.growup.databinding.DialogHintBinding;

import app.dialog.HintCancelListener;
import app.dialog.HintConfirmListener;
import app.dialog.HintStateObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.welvenex.growup.R;

/**
 * 只出现两个操作按钮的提示弹框(取消&确认)
 */
public final class HintDialog extends RiseDialogFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned in onCreateView; any read before that throws.
     */
    public DialogHintBinding binding;
    /**
     * Optional background for the container view; null keeps the layout's own background.
     */
    public Drawable background;

    // 事件回调
    public Function0<Unit> confirmAction;
    public Function0<Unit> cancelAction;

    // ui数据支撑
    public MutableLiveData<HintDialogData> dialogData = new MutableLiveData<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with the app dialog theme; with retain-instance off, the fragment is
        // recreated along with its activity.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BeautifulDialog);
        setRetainInstance(false);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setPadding(0, 0, 0, 0);
            }
        }
        // Full width (-1, MATCH_PARENT), content height (-2, WRAP_CONTENT) and Gravity.CENTER (17)
        // place the dialog as a centred band across the screen.
        WindowManager.LayoutParams params = window == null ? null : window.getAttributes();
        if (params != null) {
            params.width = -1;
        }
        if (params != null) {
            params.height = -2;
        }
        if (params != null) {
            params.gravity = 17;
        }
        if (window != null) {
            // Writing the params back makes the window apply them.
            window.setAttributes(params);
        }
        DialogHintBinding binding = DialogHintBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        // Kept in the field because onViewCreated reads it to bind the clicks and set the
        // background.
        this.binding = binding;
        if (binding != null) {
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        // The helper always throws, so the throw null line is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The observer receives the latest HintDialogData once the fragment is started, including
        // a value set before this call.
        dialogData.observe(this, new HintStateObserver(this));
        DialogHintBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each handler is built with this fragment, and new instances are made every time the view
        // is created.
        binding.setCancelClick(new HintCancelListener(this));
        DialogHintBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.setConfirmClick(new HintConfirmListener(this));
        // Copied to a local so the null check and the use see the same value; if no background was
        // assigned, this step is skipped.
        Drawable drawable = this.background;
        if (drawable != null) {
            DialogHintBinding binding3 = this.binding;
            if (binding3 != null) {
                binding3.container.setBackground(drawable);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Value object with the title, body and both button labels; equality and hashing cover all
     * four fields.
     */
    public static final class HintDialogData {
        public String title;
        public String content;
        public String cancelButton;
        public String confirmButton;

        public HintDialogData(String title, String content, String cancelButton, String confirmButton) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(cancelButton, "cancelButton");
            Intrinsics.checkNotNullParameter(confirmButton, "confirmButton");

            this.title = title;
            this.content = content;
            this.cancelButton = cancelButton;
            this.confirmButton = confirmButton;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("HintDialogData(title=");
            sb.append(this.title);
            sb.append(", content=");
            sb.append(this.content);
            sb.append(", cancelButton=");
            sb.append(this.cancelButton);
            sb.append(", confirmButton=");
            return sb.append(this.confirmButton).append(')').toString();
        }

        public int hashCode() {
            // Works out to title*29791 + content*961 + cancel*31 + confirm, with int wraparound;
            // with all four fields "a" (hash 97) it gives 97*(29791+961+31+1) = 97*30784 =
            // 2986048.
            return this.confirmButton.hashCode() + (this.cancelButton.hashCode() + (this.content.hashCode() + this.title.hashCode() * 31) * 31) * 31;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HintDialogData)) {
                return false;
            }
            HintDialogData hintDialogData = (HintDialogData) other;
            // Fields are compared in declaration order with null-safe equality, and the first
            // difference returns false.
            if (!Intrinsics.areEqual(this.title, hintDialogData.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.content, hintDialogData.content)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cancelButton, hintDialogData.cancelButton)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.confirmButton, hintDialogData.confirmButton)) {
                return false;
            }
            return true;
        }
    }
}
