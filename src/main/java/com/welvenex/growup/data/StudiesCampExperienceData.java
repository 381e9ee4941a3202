/*
 * Studies detail item that holds one camp-experience image URL, which may be null. The constructor
 * fixes its item type to TYPE_CAMP_EXPERIENCE.
 */
package com.welvenex.growup.data;

import org.jetbrains.annotations.Nullable;

/**
 * 研学详情 - 营地体验图片
 */
public final class StudiesCampExperienceData extends StudiesBaseData {
    private String imageUrl;

    public StudiesCampExperienceData() {
        super(StudiesBaseData.TYPE_CAMP_EXPERIENCE);
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
