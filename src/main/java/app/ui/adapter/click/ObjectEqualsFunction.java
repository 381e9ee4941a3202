/*
 * Two-argument function whose invoke returns, as a boxed Boolean, whether its two arguments are
 * equal.
 */
package app.ui.adapter.click;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObjectEqualsFunction extends Lambda implements Function2 {
    public static final ObjectEqualsFunction INSTANCE = new ObjectEqualsFunction();

    public ObjectEqualsFunction() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return isEqual(obj, obj2);
    }

    /**
     * Nulls are handled: two nulls are equal, a single null is unequal, and otherwise the first
     * argument's equals decides; isEqual(null, null) is true.
     */
    public final boolean isEqual(Object obj, Object obj2) {
        return Intrinsics.areEqual(obj, obj2);
    }
}
