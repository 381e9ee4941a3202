/*
 * Function wrapper that takes an integer but ignores it. It passes the Studies item fixed at
 * construction to a wrapped callback, which may be null.
 */
package app.ui.studies.click;

import com.welvenex.growup.data.Studies;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StudiesItemCallbackLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function1<Studies, Unit> itemCallback;
    public final Studies item;

    public StudiesItemCallbackLambda(Function1<? super Studies, Unit> function1, Studies studies) {
        super(1);
        this.itemCallback = (Function1<Studies, Unit>) function1;
        this.item = studies;
    }

    @Override
    public Unit invoke(Integer num) {
        // The boxed Integer is unboxed here, so a null argument throws NullPointerException before
        // the callback is reached.
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        Function1<Studies, Unit> function1 = this.itemCallback;
        if (function1 != null) {
            // The stored item is delivered whatever number was passed, so every call reports the
            // same item.
            function1.invoke(this.item);
        }
    }
}
