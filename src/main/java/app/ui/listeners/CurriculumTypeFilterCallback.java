/*
 * Function0 callback that sets the type filter view's selected state from binding.mTypeLabel,
 * using AppUtilsKt.isNotNullOrBlank on the label's attribute value id.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.data.TabLabel;
import com.welvenex.growup.databinding.ActivityCurriculumBinding;

import app.common.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CurriculumTypeFilterCallback extends Lambda<Unit> implements Function0<Unit> {
    public final View view;
    public final ActivityCurriculumBinding binding;

    public CurriculumTypeFilterCallback(View view, ActivityCurriculumBinding binding) {
        super(0);
        this.view = view;
        this.binding = binding;
    }

    @Override
    public Unit invoke() {
        applySelected();
        return Unit.INSTANCE;
    }

    public final void applySelected() {
        TabLabel priceLabel = binding.mTypeLabel;
        // The binding is read each time this runs, so the state follows the label set at that
        // moment; with no label, null is passed.
        view.setSelected(AppUtilsKt.isNotNullOrBlank(priceLabel == null ? null : priceLabel.getAttrValueId()));
    }
}
