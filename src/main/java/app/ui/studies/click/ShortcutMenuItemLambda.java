/*
 * Kotlin function that passes each non-null BannerDataItem from a shortcut menu item click on to a
 * wrapped callback.
 */
package app.ui.studies.click;

import com.welvenex.growup.data.BannerDataItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShortcutMenuItemLambda extends Lambda<Unit> implements Function1<BannerDataItem, Unit> {
    public final Function1<BannerDataItem, Unit> itemCallback;

    public ShortcutMenuItemLambda(Function1<? super BannerDataItem, Unit> function1) {
        super(1);
        this.itemCallback = (Function1<BannerDataItem, Unit>) function1;
    }

    @Override
    public Unit invoke(BannerDataItem bannerDataItem) {
        // A null item throws at once, naming the parameter "it".
        Intrinsics.checkNotNullParameter(bannerDataItem, "it");
        Function1<BannerDataItem, Unit> function1 = this.itemCallback;
        // A null callback turns the click into a no-op.
        if (function1 != null) {
            function1.invoke(bannerDataItem);
        }
        return Unit.INSTANCE;
    }
}
