/*
 * Confirms the edit dialog. It trims the entered text, and if the text is too long it shows a
 * toast and keeps the dialog open. Otherwise it passes the text to the dialog's confirmCallback,
 * if one is set, and dismisses. Both branches report the click to analytics.
 */
package app.dialog;

import android.view.View;

import app.common.ToastUtils;
import com.welvenex.growup.databinding.DialogEditBinding;
import com.welvenex.growup.ui.dialog.EditDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EditConfirmListener implements View.OnClickListener {
    public final EditDialog dialog;

    public EditConfirmListener(EditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EditDialog dialog = this.dialog;
        DialogEditBinding binding = dialog.binding;
        // A null binding throws Kotlin's uninitialized-property exception naming binding; the
        // throw null only marks the branch as not returning.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // String.valueOf turns null editor text into "null" rather than failing. Trimming happens
        // before the length check, so "  1234567 " counts as 7 characters and passes as "1234567",
        // while "12345678" fails with 8.
        String text = StringsKt.trim(String.valueOf(binding.etInput.getText())).toString();
        // input is limited to 7 characters
        if (text.length() > 7) {
            ToastUtils.showToast("最多支持7位");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } else {
            // The callback runs before dismissal, so it is called while the dialog is still shown.
            Function1 onConfirm = dialog.confirmCallback;
            if (onConfirm != null) {
                onConfirm.invoke(text);
            }
            dialog.dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
