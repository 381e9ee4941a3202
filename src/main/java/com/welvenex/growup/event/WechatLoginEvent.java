/*
 * An immutable event carrying one code string, returned unchanged by getCode.
 */
package com.welvenex.growup.event;

public final class WechatLoginEvent {
    private final String code;

    public WechatLoginEvent(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
