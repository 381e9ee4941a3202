/*
 * Zero-argument Kotlin callback that syncs a view's selected state with the picture books
 * binding's current state label each time invoke is called.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.data.TabLabel;
import com.welvenex.growup.databinding.ActivityPictureBooksBinding;

import app.common.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TabSelectedAction extends Lambda<Unit> implements Function0<Unit> {
    public final View $it;
    public final ActivityPictureBooksBinding $this_apply;

    @Override
    public Unit invoke() {
        updateSelected();
        return Unit.INSTANCE;
    }

    public final void updateSelected() {
        View view = this.$it;
        TabLabel tabLabel = this.$this_apply.getStateLabel();
        // The view is selected only when a label exists and its attrValueId is neither null nor
        // blank; a missing label or a blank id deselects it.
        view.setSelected(AppUtilsKt.isNotNullOrBlank(tabLabel == null ? null : tabLabel.getAttrValueId()));
    }

    public TabSelectedAction(View view, ActivityPictureBooksBinding activityPictureBooksBinding) {
        super(0);
        this.$it = view;
        this.$this_apply = activityPictureBooksBinding;
    }
}
