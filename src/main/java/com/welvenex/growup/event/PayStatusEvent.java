/*
 * An immutable event wrapping a WeChat open SDK BaseResp, stored by reference and returned
 * unchanged.
 */
package com.welvenex.growup.event;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class PayStatusEvent {
    private final BaseResp baseResp;

    public PayStatusEvent(BaseResp baseResp) {
        this.baseResp = baseResp;
    }

    public final BaseResp getBaseResp() {
        return this.baseResp;
    }
}
