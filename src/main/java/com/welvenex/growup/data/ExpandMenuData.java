package com.welvenex.growup.data;

/**
 * Menu row for the expand list; itemType is always 10 and it carries no data.
 */
public final class ExpandMenuData implements ExpandBaseData {

    public ExpandMenuData() {
    }

    public int itemType() {
        return 10;
    }
}
