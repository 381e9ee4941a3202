/*
 * Course introduction item that holds one highlights image URL, which may be null. The constructor
 * fixes its item type to TYPE_HIGHLIGHTS.
 */
package com.welvenex.growup.data;

import org.jetbrains.annotations.Nullable;

/**
 * 课程介绍 - 课程亮点图片
 */
public final class CurriculumHighlightsData extends CurriculumIntroduceBaseData {
    private String imageUrl;

    public CurriculumHighlightsData() {
        super(TYPE_HIGHLIGHTS);
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
