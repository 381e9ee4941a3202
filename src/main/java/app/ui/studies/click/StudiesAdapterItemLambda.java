/*
 * Function wrapper used with a StudiesAdapter. Whatever Studies value it is called with, it
 * forwards the item fixed at construction to the adapter's current onItemClick callback.
 */
package app.ui.studies.click;

import com.welvenex.growup.data.Studies;
import com.welvenex.growup.ui.studies.StudiesAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StudiesAdapterItemLambda extends Lambda<Unit> implements Function1<Studies, Unit> {
    public final StudiesAdapter adapter;
    public final Studies item;

    public StudiesAdapterItemLambda(StudiesAdapter studiesAdapter, Studies studies) {
        super(1);
        this.adapter = studiesAdapter;
        this.item = studies;
    }

    @Override
    public Unit invoke(Studies studies) {
        // The argument is only null-checked: a null argument throws, and a non-null one is ignored
        // in favour of the stored item.
        Intrinsics.checkNotNullParameter(studies, "it");
        // The callback is read from the adapter on every call, not captured when the wrapper is
        // built.
        Function1<? super Studies, Unit> function1 = this.adapter.onItemClick;
        if (function1 != null) {
            function1.invoke(this.item);
        }
        return Unit.INSTANCE;
    }
}
