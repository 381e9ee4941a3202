/*
 * Wraps a PermissionRequest in a no-argument Kotlin function whose invocation proceeds with the
 * request, the opposite of CancelRequestAction.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import permissions.dispatcher.PermissionRequest;

public final class ProceedRequestAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final PermissionRequest request;

    public ProceedRequestAction2(PermissionRequest request) {
        // Arity 0 marks this function as taking no arguments for the Kotlin Lambda base.
        super(0);
        this.request = request;
    }

    public final void proceedRequest() {
        request.proceed();
    }

    @Override
    public Unit invoke() {
        proceedRequest();
        return Unit.INSTANCE;
    }
}
