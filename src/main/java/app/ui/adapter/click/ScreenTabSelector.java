/*
 * Toggles the screen adapter's selected TabLabel when a label is tapped, passes the resulting
 * selection, which may be null, to the adapter's optional onSelected callback, and then redraws
 * the whole list.
 */
package app.ui.adapter.click;

import com.welvenex.growup.data.TabLabel;
import com.welvenex.growup.ui.adapter.ScreenAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenTabSelector extends Lambda implements Function1 {
    public final ScreenAdapter adapter;

    public ScreenTabSelector(ScreenAdapter screenAdapter) {
        super(1);
        this.adapter = screenAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((TabLabel) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(TabLabel label) {
        Intrinsics.checkNotNullParameter(label, "it");
        ScreenAdapter screenAdapter = this.adapter;
        // selecting the current label again (same object or same id) clears the selection
        if (!Intrinsics.areEqual(screenAdapter.selectedLabel, label)) {
            TabLabel selected = this.adapter.selectedLabel;
            // A different object with the same attribute value id also counts as the current
            // label: with id 5 selected, tapping another id-5 label clears it, while id 6 selects
            // that label; with nothing selected, a label whose id is null also clears.
            if (Intrinsics.areEqual(selected == null ? null : selected.getAttrValueId(), label.getAttrValueId())) {
                label = null;
            }
        } else {
            label = null;
        }
        screenAdapter.selectedLabel = label;
        ScreenAdapter screenAdapter2 = this.adapter;
        Function1 onSelected = screenAdapter2.onSelected;
        if (onSelected != null) {
            // The callback receives the stored value after the toggle, so a deselection reports
            // null.
            onSelected.invoke(screenAdapter2.selectedLabel);
        }
        // Every row is rebound so that all rows reflect the new selectedLabel.
        this.adapter.notifyDataSetChanged();
    }
}
