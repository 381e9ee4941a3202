package com.welvenex.growup.data;

/**
 * My-curriculum row for the expand list; itemType is always 10 plus 1, that is 11.
 */
public final class ExpandMyCurriculumData implements ExpandBaseData {

    public ExpandMyCurriculumData() {
    }

    public int itemType() {
        return 11;
    }
}
