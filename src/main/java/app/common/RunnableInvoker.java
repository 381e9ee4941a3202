/*
 * Adapts a Kotlin no-argument lambda to Runnable so it can be posted to an Android Handler. Each
 * run() call invokes the lambda once.
 */
package app.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RunnableInvoker implements Runnable {

    public final Function0 action;

    public RunnableInvoker(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void run() {
        Function0 function0 = this.action;
        // A null lambda fails here, when the runnable runs, not when it is built.
        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        function0.invoke();
    }
}
