/*
 * Recommendation row of type TYPE_RECOMMEND (1) that holds the same StudiesDetail class as the
 * info row, so only the item type tells the two apart.
 */
package com.welvenex.growup.data;

import org.jetbrains.annotations.Nullable;

public final class StudiesRecommendData extends StudiesBaseData {

    private StudiesDetail data;

    public StudiesRecommendData() {
        super(StudiesBaseData.TYPE_RECOMMEND);
    }

    @Nullable
    public final StudiesDetail getData() {
        return this.data;
    }

    public final void setData(@Nullable StudiesDetail data) {
        this.data = data;
    }
}
