/*
 * An immutable event wrapping a TokenInfo, stored by reference and returned as is by getTokenInfo.
 */
package com.welvenex.growup.event;

import com.welvenex.growup.data.TokenInfo;

public final class OtherLoginSuccessEvent {
    private final TokenInfo tokenInfo;

    public OtherLoginSuccessEvent(TokenInfo tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    public final TokenInfo getTokenInfo() {
        return tokenInfo;
    }
}
