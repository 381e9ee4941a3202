/*
 * Wraps a PermissionsDispatcher PermissionRequest in a no-argument Kotlin function, so invoking
 * the function cancels that request.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import permissions.dispatcher.PermissionRequest;

public final class CancelRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final PermissionRequest request;

    public CancelRequestAction(PermissionRequest request) {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments.
        super(0);
        this.request = request;
    }

    public final void cancelRequest() {
        request.cancel();
    }

    @Override
    public Unit invoke() {
        cancelRequest();
        return Unit.INSTANCE;
    }
}
