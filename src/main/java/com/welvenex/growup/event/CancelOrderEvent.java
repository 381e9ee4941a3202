/*
 * An immutable event carrying one order id string, returned unchanged by getOrderId.
 */
package com.welvenex.growup.event;

public final class CancelOrderEvent {
    private final String orderId;

    public CancelOrderEvent(String orderId) {
        this.orderId = orderId;
    }

    public final String getOrderId() {
        return this.orderId;
    }
}
