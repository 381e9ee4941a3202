/*
 * An immutable event holding one int position, set at construction and exposed by
 * getCurrentPosition.
 */
package com.welvenex.growup.event;

public final class CurriculumLearnSaveProgressEvent {

    private final int currentPosition;

    public CurriculumLearnSaveProgressEvent(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public final int getCurrentPosition() {
        return currentPosition;
    }
}
