/*
 * An immutable event holding one open flag, fixed at construction and exposed by getOpen.
 */
package com.welvenex.growup.event;

public final class PictureBooksAutoPlayEvent {
    private final boolean open;

    public PictureBooksAutoPlayEvent(boolean open) {
        this.open = open;
    }

    public final boolean getOpen() {
        return this.open;
    }
}
