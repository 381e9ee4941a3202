/*
 * Shows a centred privacy-agreement dialog whose body text has the user-agreement and
 * privacy-policy phrases made into underlined, coloured, tappable spans. onCreate sets the
 * frameless style, onCreateView sizes the window and inflates the binding, and onViewCreated
 * builds the spanned text and then binds the agree and disagree handlers. Each phrase is found by
 * its first exact occurrence in the body string, and a phrase that is absent gets no spans. Both
 * span passes work on one shared builder, so the text set last carries every phrase that was
 * found.
 */
package com.welvenex.growup.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.welvenex.growup.R;
import com.welvenex.growup.databinding.DialogPrivacyAgreementBinding;

import app.dialog.PrivacyDismissListener;
import app.dialog.PrivacyPolicySpan;
import app.dialog.PrivacyRefuseListener;
import app.dialog.UserAgreementSpan;

import app.transform.TouchBlocker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 弹出隐私协议
 */
public final class PrivacyAgreementDialog extends RiseDialogFragment {

    public static final int DEFAULT_VALUE = 0;
    public DialogPrivacyAgreementBinding binding;
    /**
     * Callback with no arguments and no result, public so a caller can assign it.
     */
    public Function0<Unit> agreeAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BeautifulDialog);
        setRetainInstance(false);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        WindowManager.LayoutParams params;
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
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
            // Same centred sizing as a prompt dialog: -1 is MATCH_PARENT width, -2 WRAP_CONTENT
            // height, 17 Gravity.CENTER.
            params.width = -1;
        }
        if (params != null) {
            params.height = -2;
        }
        if (params != null) {
            params.gravity = 17;
        }
        if (window != null) {
            window.setAttributes(params);
        }
        DialogPrivacyAgreementBinding binding = DialogPrivacyAgreementBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        // Kept so onViewCreated can reach titleText and the click bindings.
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
        DialogPrivacyAgreementBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The agreement body is shown in titleText, and its text is replaced below only when a
        // phrase is found.
        TextView textView = binding.titleText;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Both phrases are marked on this single builder, so one text ends up holding both sets of
        // spans.
        spannableStringBuilder.append(getString(R.string.privacy_agreement_content));
        Intrinsics.checkNotNullExpressionValue(textView, "");
        String string = getString(R.string.text_user_agreement);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_user_agreement)");
        // Both phrases use the same highlight colour resource.
        int userAgreementColor = ContextCompat.getColor(textView.getContext(), R.color.color_privacy_highlight);
        UserAgreementSpan userAgreementSpan = new UserAgreementSpan(textView);
        // Case-sensitive search from index 0, so only the first occurrence is marked, and -1 means
        // the phrase is absent.
        int start = kotlin.text.StringsKt.indexOf(spannableStringBuilder, string, 0, false);
        if (start != -1) {
            // The end is exclusive: a phrase of length 6 found at index 10 is spanned over [10,
            // 16).
            int length = string.length() + start;
            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge would not join the
            // span.
            spannableStringBuilder.setSpan(userAgreementSpan, start, length, 33);
            spannableStringBuilder.setSpan(new UnderlineSpan(), start, length, 33);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(userAgreementColor), start, length, 33);
            // LinkMovementMethod routes taps to clickable spans in the text; the touch listener is
            // set at the same time.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setOnTouchListener(new TouchBlocker());
            // The text is set here and again after the second phrase, so the final text carries
            // every span found; if neither phrase is present, the view keeps its layout text.
            textView.setText(spannableStringBuilder);
        }
        String string2 = getString(R.string.text_privacy_agreement);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.text_privacy_agreement)");
        int privacyColor = ContextCompat.getColor(textView.getContext(), R.color.color_privacy_highlight);
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(textView);
        int start2 = kotlin.text.StringsKt.indexOf(spannableStringBuilder, string2, 0, false);
        if (start2 != -1) {
            int length2 = string2.length() + start2;
            spannableStringBuilder.setSpan(privacyPolicySpan, start2, length2, 33);
            spannableStringBuilder.setSpan(new UnderlineSpan(), start2, length2, 33);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(privacyColor), start2, length2, 33);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setOnTouchListener(new TouchBlocker());
            textView.setText(spannableStringBuilder);
        }

        // Base colour for the text outside the phrases; the ForegroundColorSpans still take
        // precedence inside them.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_privacy_text));
        DialogPrivacyAgreementBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Disagree uses one shared listener instance that is not given this fragment, while agree
        // gets a listener built with this fragment.
        binding2.setDisagreeClick(PrivacyRefuseListener.instance);
        DialogPrivacyAgreementBinding binding3 = this.binding;
        if (binding3 != null) {
            binding3.setAgreeClick(new PrivacyDismissListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
