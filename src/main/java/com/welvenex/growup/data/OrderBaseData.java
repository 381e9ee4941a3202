/*
 * Base item for the my-orders list: subclasses pass one of the TYPE_ constants, which
 * getMultiItemType returns unchanged.
 */
package com.welvenex.growup.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 我的订单 - item type（基类）
 */
public class OrderBaseData implements MultiItemData {

    public static final int TYPE_HEADER_STUDIES = 0;
    public static final int TYPE_HEADER_CURRICULUM = TYPE_HEADER_STUDIES + 1;
    public static final int TYPE_INFO = TYPE_HEADER_STUDIES + 2;
    public static final int TYPE_FOOTER = TYPE_HEADER_STUDIES + 3;
    /**
     * Set 100 above the base rather than following on, leaving a gap after the header, info and
     * footer values 0 to 3.
     */
    public static final int TYPE_DIVIDER = TYPE_HEADER_STUDIES + 100;

    private int type;

    public int getMultiItemType() {
        return this.type;
    }

    public OrderBaseData(int type) {
        this.type = type;
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    // Default-argument constructor: bit 0 of mask selects the default type -1
    public OrderBaseData(int type, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 gives -1, and mask 0 keeps the passed type.
        this((mask & 1) != 0 ? -1 : type);
    }

    public OrderBaseData() {
        // Evaluates to -1, the same value the mask constructor uses as its default, and it matches
        // no TYPE_ constant.
        this(TYPE_HEADER_STUDIES - 1);
    }

    /**
     * Holds no state; the marker constructor only delegates.
     */
    public static final class Companion {
        private Companion() {
            //empty
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
