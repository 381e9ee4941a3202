/*
 * A zero-argument callback holding a PermissionsDispatcher PermissionRequest. Invoking it calls
 * proceed on that request, which continues the permission flow, and returns Unit.
 */
package app.ui.listeners;

import permissions.dispatcher.PermissionRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 动态授权回调的 lambda：继续执行权限请求
 */
public final class ProceedRequestAction extends Lambda implements Function0 {
    public final PermissionRequest request;

    public ProceedRequestAction(PermissionRequest request) {
        super(0);
        this.request = request;
    }

    @Override
    public Unit invoke() {
        proceedRequest();
        return Unit.INSTANCE;
    }

    public final void proceedRequest() {
        // Each invoke calls proceed again on the same stored request.
        request.proceed();
    }
}
