/*
 * Callback that marks a picture-books view as selected when the binding's current type label has a
 * non-blank attribute value id. It marks the view unselected when the label or that id is null or
 * blank.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.data.TabLabel;
import com.welvenex.growup.databinding.ActivityPictureBooksBinding;

import app.common.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("all")
public final class TabSelectionAction extends Lambda<Object> implements Function0<Object> {

    public final View view;
    public final ActivityPictureBooksBinding binding;

    public TabSelectionAction(View view, ActivityPictureBooksBinding binding) {
        super(0);
        this.view = view;
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        // Returns Unit even though the declared result type is Object.
        updateSelected();
        return Unit.INSTANCE;
    }

    public final void updateSelected() {
        TabLabel stateLabel = binding.getTypeLabel();
        view.setSelected(AppUtilsKt.isNotNullOrBlank(stateLabel == null ? null : stateLabel.getAttrValueId()));
    }
}
