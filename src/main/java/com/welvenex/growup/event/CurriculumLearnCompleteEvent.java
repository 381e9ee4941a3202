/*
 * An immutable event carrying an int position and an isAllLearned flag. Both are fixed in the
 * constructor and read back through their getters.
 */
package com.welvenex.growup.event;

public final class CurriculumLearnCompleteEvent {

    private final int currentPosition;

    private final boolean isAllLearned;

    public CurriculumLearnCompleteEvent(int currentPosition, boolean isAllLearned) {
        this.currentPosition = currentPosition;
        this.isAllLearned = isAllLearned;
    }

    public final int getCurrentPosition() {
        return currentPosition;
    }

    public final boolean isAllLearned() {
        return isAllLearned;
    }
}
