package app.common;

import g.t.b.Function0;
import g.t.c.Intrinsics;

public final class RunnableInvoker implements Runnable {

    public final Function0 action;

    public RunnableInvoker(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void run() {
        Function0 function0 = this.action;
        Intrinsics.e(function0, "$tmp0");
        function0.invoke();
    }
}
