/*
 * "More" row (item type 30) of the main studies list with a nullable title and int top and bottom
 * margins that default to 0 until set.
 */
package com.welvenex.growup.data;

import org.jetbrains.annotations.Nullable;

/**
 * 学程主页 item - more
 */
public final class MainStudiesMoreData extends MainStudiesBaseData {

    /**
     * 标题
     */
    @Nullable
    private String title;
    /**
     * Plain int, so an unset margin reads as 0 rather than null.
     */
    private int marginTop;
    private int marginBottom;

    public MainStudiesMoreData() {
        super(30);
    }


    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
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
