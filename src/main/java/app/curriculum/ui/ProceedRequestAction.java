/*
 * Wraps PermissionRequest.proceed as a Kotlin no-argument function, so callers that take a
 * Function0 can resume a pending permission request by invoking it.
 */
package app.curriculum.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import permissions.dispatcher.PermissionRequest;

public final class ProceedRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final PermissionRequest $request;

    public ProceedRequestAction(PermissionRequest permissionRequest) {
        super(0);
        this.$request = permissionRequest;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        proceedRequest();
        return Unit.INSTANCE;
    }

    /**
     * Delegates straight to the wrapped request; what proceeding means depends on that request,
     * for example WeakPermissionRequest asks for storage permission.
     */
    public final void proceedRequest() {
        this.$request.proceed();
    }
}
