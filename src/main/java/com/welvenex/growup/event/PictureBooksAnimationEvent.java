/*
 * An immutable event carrying one open flag, set once and read through getOpen.
 */
package com.welvenex.growup.event;

public final class PictureBooksAnimationEvent {
    private final boolean open;

    public PictureBooksAnimationEvent(boolean open) {
        this.open = open;
    }

    public final boolean getOpen() {
        return this.open;
    }
}
