/*
 * Adapts a PermissionRequest into a no-argument Kotlin function. Invoking it cancels the request,
 * so it can be passed anywhere a Function0 callback is expected.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import permissions.dispatcher.PermissionRequest;

/**
 * @see PermissionRequest.cancel
 *
 */
public final class CancelRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final PermissionRequest request;

    public CancelRequestAction(final PermissionRequest what) {
        super(0);
        this.request = what;
    }

    @Override
    public final Unit invoke() {
        request.cancel();
        return Unit.INSTANCE;
    }
}
