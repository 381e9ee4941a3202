/*
 * Show-more child row of the expand list carrying a title, margins and an optional type that
 * overrides its item type.
 */
package com.welvenex.growup.data;

import org.jetbrains.annotations.Nullable;

/**
 * 拓展课（子级）- 展示更多
 */
public final class ExpandMoreData implements ExpandBaseData {

    private String title;

    /**
     * Nullable so that an unset type can be told apart from any set value.
     */
    private Integer type;

    /**
     * The int margins default to 0 when never set.
     */
    private int marginTop;

    private int marginBottom;

    public ExpandMoreData() {
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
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

    public int itemType() {
        Integer type = this.type;
        // Falls back to 100 when type is null; for example, setType(5) makes this return 5, while
        // never calling setType gives 100.
        return type != null ? type : 100;
    }
}
