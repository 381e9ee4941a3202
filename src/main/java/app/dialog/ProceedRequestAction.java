/*
 * Adapts a PermissionRequest into a no-argument Kotlin function whose invocation calls proceed on
 * the request. It is the counterpart of CancelRequestAction, which calls cancel.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import permissions.dispatcher.PermissionRequest;

/**
 *
 * @see PermissionRequest.proceed
 */
public final class ProceedRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final PermissionRequest request;

    public ProceedRequestAction(final PermissionRequest what) {
        super(0);
        this.request = what;
    }

    @Override
    public final Unit invoke() {
        request.proceed();
        return Unit.INSTANCE;
    }
}
