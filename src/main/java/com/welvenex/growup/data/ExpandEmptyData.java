/*
 * Blank spacer item for the expand course list, with a height to set. itemType returns 100, the
 * same value HomeEmptyData returns.
 */
package com.welvenex.growup.data;

/**
 * 拓展课 - 空白间隔
 */
public final class ExpandEmptyData implements ExpandBaseData {
    private int height;

    public ExpandEmptyData() {
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public int itemType() {
        return 100;
    }
}
