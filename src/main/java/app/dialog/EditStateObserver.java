/*
 * Observer that pushes each emitted EditDialogData into the edit dialog's data binding, so the
 * bound views update from that value. The dialog's binding must exist before the first emission,
 * or Kotlin's uninitialized-property exception is thrown.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import com.welvenex.growup.databinding.DialogEditBinding;
import com.welvenex.growup.ui.dialog.EditDialog;

import kotlin.jvm.internal.Intrinsics;

public final class EditStateObserver implements Observer<EditDialog.EditDialogData> {
    public final EditDialog dialog;

    public EditStateObserver(EditDialog dialog) {
        this.dialog = dialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(EditDialog.EditDialogData it) {
        DialogEditBinding binding = this.dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.setData(it);
    }
}
