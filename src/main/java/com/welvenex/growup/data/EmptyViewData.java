/*
 * Blank-space item for the main studies list with item type 100; height and width stay null until
 * set, so readers must handle null.
 */
package com.welvenex.growup.data;

import org.jetbrains.annotations.Nullable;

/**
 * 空白布局
 */
public final class EmptyViewData extends MainStudiesBaseData {
    private Integer height;
    private Integer width;

    public EmptyViewData() {
        super(100);
    }

    @Nullable
    public final Integer getHeight() {
        return this.height;
    }

    @Nullable
    public final Integer getWidth() {
        return this.width;
    }

    public final void setHeight(@Nullable Integer height) {
        this.height = height;
    }

    public final void setWidth(@Nullable Integer width) {
        this.width = width;
    }
}
