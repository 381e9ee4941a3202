/*
 * An immutable event carrying one login flag, fixed at construction and read through isLogin.
 */
package com.welvenex.growup.event;

public final class LoginStateEvent {
    private final boolean isLogin;

    public LoginStateEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public final boolean isLogin() {
        return this.isLogin;
    }
}
