/*
 * Two-argument function that ignores both arguments and always returns null; its shared INSTANCE
 * can fill any Function2 slot.
 */
package app.ui.adapter.click;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NullPairFunction extends Lambda implements Function2 {
    public static final NullPairFunction INSTANCE = new NullPairFunction();

    public NullPairFunction() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Void invoke(Object obj, Object obj2) {
        return null;
    }
}
