/*
 * Footer row of the order list, with type TYPE_FOOTER, which is 3.
 */
package com.welvenex.growup.data;

public final class OrderFooter extends OrderBaseData {

    public OrderFooter() {
        super(TYPE_FOOTER);
    }
}
