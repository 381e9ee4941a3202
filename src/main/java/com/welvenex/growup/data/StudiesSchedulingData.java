/*
 * Studies detail item that holds one day-planning image URL, which may be null. The constructor
 * fixes its item type to TYPE_SCHEDULING.
 */
package com.welvenex.growup.data;

import org.jetbrains.annotations.Nullable;

/**
 * 研学详情 - 天数规划图片
 */
public final class StudiesSchedulingData extends StudiesBaseData {
    private String imageUrl;

    public StudiesSchedulingData() {
        super(StudiesBaseData.TYPE_SCHEDULING);
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
