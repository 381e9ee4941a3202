/*
 * Observer that copies each emitted HintDialogData into the hint dialog's binding, and the bound
 * views redraw from it. If the dialog's binding has not been assigned when a value arrives,
 * Kotlin's uninitialized-property exception is thrown.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import com.welvenex.growup.databinding.DialogHintBinding;
import com.welvenex.growup.ui.dialog.HintDialog;

import kotlin.jvm.internal.Intrinsics;

public final class HintStateObserver implements Observer<HintDialog.HintDialogData> {
    public final HintDialog dialog;

    public HintStateObserver(HintDialog hintDialog) {
        this.dialog = hintDialog;
    }

    @Override
    public final void onChanged(HintDialog.HintDialogData it) {
        DialogHintBinding binding = this.dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.setData(it);
    }
}
