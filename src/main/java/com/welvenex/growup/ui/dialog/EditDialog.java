/*
 * Shows a text-editing dialog as a full-width, content-height window centred on screen, built from
 * a data-binding layout. onCreate picks the frameless style, onCreateView sizes the dialog window
 * and inflates the binding, and onViewCreated wires the text watcher, the two click handlers and
 * an observer on dialogData. The binding field is shared state: onCreateView sets it, and each
 * later step reads it again and throws if it is still unset, so those steps depend on the view
 * having been inflated first. EditDialogData is the value type that dialogData carries to
 * EditStateObserver.
 */
package com.welvenex.growup.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import com.welvenex.growup.databinding.DialogEditBinding;

import app.dialog.EditConfirmListener;
import app.dialog.EditDismissListener;
import app.dialog.EditStateObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.welvenex.growup.R;

public final class EditDialog extends RiseDialogFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Callback that takes a String and returns Unit; it is public so a caller can assign it, and
     * the code here only hands this fragment to its listeners.
     */
    public Function1<? super String, Unit> confirmCallback;

    public DialogEditBinding binding;

    /**
     * LiveData keeps its last value, so an EditDialogData set before onViewCreated still reaches
     * the observer once the fragment is started.
     */
    public MutableLiveData<EditDialogData> dialogData = new MutableLiveData<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the platform dialog frame, so the layout and the custom theme
        // decide the look.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BeautifulDialog);
        setRetainInstance(false);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // DialogFragment creates its dialog before inflating the view, so the window is normally
        // available here; the null checks cover a fragment that has no dialog.
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // Clearing the decor padding lets the full width set below reach the screen edges
                // instead of stopping at the window's default inset.
                decorView.setPadding(0, 0, 0, 0);
            }
        }
        WindowManager.LayoutParams params = window == null ? null : window.getAttributes();
        if (params != null) {
            // -1 is MATCH_PARENT for width and -2 below is WRAP_CONTENT for height, so the window
            // spans the screen and is as tall as its content; 17 is Gravity.CENTER.
            params.width = -1;
        }
        if (params != null) {
            params.height = -2;
        }
        if (params != null) {
            params.gravity = 17;
        }
        if (window != null) {
            // setAttributes is what makes the window apply the changed width, height and gravity.
            window.setAttributes(params);
        }
        DialogEditBinding binding = DialogEditBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        // Stored in the field because onViewCreated and the text watcher read the binding from
        // here.
        this.binding = binding;
        if (binding != null) {
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        // This helper always throws, so the throw null after it is never reached; the same pair
        // guards every later read of the binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A tap outside the dialog cancels it.
            dialog.setCanceledOnTouchOutside(true);
        }
        // With the fragment as lifecycle owner, the observer stops receiving values once the
        // fragment is destroyed.
        dialogData.observe(this, new EditStateObserver(this));
        DialogEditBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView edtContent = binding.edtContent;
        Intrinsics.checkNotNullExpressionValue(edtContent, "binding.edtContent");
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                DialogEditBinding binding = EditDialog.this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Confirm is enabled only for non-empty text, and null counts as length 0: an
                // empty field gives 0 > 0, false, so the button is disabled, while typing "a"
                // gives 1 > 0 and enables it.
                binding.btnConfirm.setEnabled((s == null ? 0 : s.length()) > 0);
            }
        });
        DialogEditBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each click handler is created with this fragment instance, and cancel and confirm go to
        // separate binding variables.
        binding2.setCancelClick(new EditDismissListener(this));
        DialogEditBinding binding3 = this.binding;
        if (binding3 != null) {
            binding3.setConfirmClick(new EditConfirmListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Value object for the hint, the starting content and the confirm-button label; equality and
     * hashing cover all three fields in that order.
     */
    public static final class EditDialogData {
        public String hintContent;
        public String content;
        public String confirmButton;

        public EditDialogData(String hintContent, String content, String confirmButton) {
            // A null for any field fails here, with the parameter name in the exception.
            Intrinsics.checkNotNullParameter(hintContent, "hintContent");
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(confirmButton, "confirmButton");
            this.hintContent = hintContent;
            this.content = content;
            this.confirmButton = confirmButton;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("EditDialogData(hintContent=");
            sb.append(this.hintContent);
            sb.append(", content=");
            sb.append(this.content);
            sb.append(", confirmButton=");
            return sb.append(this.confirmButton).append(')').toString();
        }

        public int hashCode() {
            // Works out to hint*961 + content*31 + confirm, wrapping on int overflow; with all
            // three fields "a" (hash 97) it gives 97 + (97 + 97*31)*31 = 96321. It assumes
            // non-null fields, which the constructor requires.
            return this.confirmButton.hashCode() + (this.content.hashCode() + this.hintContent.hashCode() * 31) * 31;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditDialogData)) {
                return false;
            }
            EditDialogData editDialogData = (EditDialogData) other;
            // areEqual is a null-safe equals, so fields are compared by value and the first
            // mismatch returns false.
            if (!Intrinsics.areEqual(this.hintContent, editDialogData.hintContent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.content, editDialogData.content)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.confirmButton, editDialogData.confirmButton)) {
                return false;
            }
            return true;
        }
    }

}
