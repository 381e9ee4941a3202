/*
 * Spacing row of the studies list with type TYPE_DIVIDER (100); space and both margins are plain
 * ints that read 0 until set.
 */
package com.welvenex.growup.data;

public final class StudiesEmptyData extends StudiesBaseData {

    private int space;

    private int marginTop;

    private int marginBottom;

    public StudiesEmptyData() {
        // Shares the divider type, so it is laid out like any other divider row.
        super(StudiesBaseData.TYPE_DIVIDER);
    }

    public final int getSpace() {
        return this.space;
    }

    public final void setSpace(int space) {
        this.space = space;
    }

    public final int getMarginTop() {
        return this.marginTop;
    }

    public final void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public final int getMarginBottom() {
        return this.marginBottom;
    }

    public final void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }
}
