/*
 * Zero-argument callback that syncs a view's selected state with the price label held in the
 * curriculum screen's binding.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.data.TabLabel;
import com.welvenex.growup.databinding.ActivityCurriculumBinding;

import app.common.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CurriculumTabSelectionAction extends Lambda implements Function0 {

    public final View view;

    public final ActivityCurriculumBinding binding;

    public CurriculumTabSelectionAction(View view, ActivityCurriculumBinding binding) {
        super(0);
        this.view = view;
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        applySelected();
        return Unit.INSTANCE;
    }

    public final void applySelected() {
        TabLabel typeLabel = binding.mPriceLabel;
        // The view is selected exactly when AppUtilsKt.isNotNullOrBlank accepts the label's
        // attribute value id; when the label itself is null, null is passed to the check instead
        // of calling getAttrValueId.
        view.setSelected(AppUtilsKt.isNotNullOrBlank(typeLabel == null ? null : typeLabel.getAttrValueId()));
    }

}
