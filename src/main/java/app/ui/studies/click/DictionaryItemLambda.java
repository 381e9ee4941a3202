/*
 * Function wrapper that forwards each DictionaryData it receives to a wrapped callback, which may
 * be null, and returns Unit.
 */
package app.ui.studies.click;

import com.welvenex.growup.data.DictionaryData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DictionaryItemLambda extends Lambda<Unit> implements Function1<DictionaryData, Unit> {
    public final Function1<DictionaryData, Unit> itemCallback;

    public DictionaryItemLambda(Function1<? super DictionaryData, Unit> function1) {
        // An arity of 1 matches the single-argument invoke below.
        super(1);
        this.itemCallback = (Function1<DictionaryData, Unit>) function1;
    }

    @Override
    public Unit invoke(DictionaryData dictionaryData) {
        // A null argument throws NullPointerException here instead of reaching the wrapped
        // callback.
        Intrinsics.checkNotNullParameter(dictionaryData, "it");
        Function1<DictionaryData, Unit> function1 = this.itemCallback;
        // A null wrapped callback turns each call into a no-op that still returns Unit.
        if (function1 != null) {
            function1.invoke(dictionaryData);
        }
        return Unit.INSTANCE;
    }
}
