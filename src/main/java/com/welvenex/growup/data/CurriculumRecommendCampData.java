/*
 * Recommended-camp row of type TYPE_RECOMMEND_CAMP (1) holding a list of Studies that is never
 * null.
 */
package com.welvenex.growup.data;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class CurriculumRecommendCampData extends CurriculumIntroduceBaseData {

    @NotNull
    private List<Studies> dataList;

    public CurriculumRecommendCampData() {
        super(TYPE_RECOMMEND_CAMP);
        // Starts as an empty mutable list, so callers may add to it directly.
        this.dataList = new ArrayList();
    }

    @NotNull
    public final List<Studies> getDataList() {
        // Returns the held list itself, so changes through it affect this item.
        return this.dataList;
    }

    public final void setDataList(@NotNull List<Studies> dataList) {
        // A null argument throws here instead of being stored.
        Intrinsics.checkNotNullParameter(dataList, "<set-?>");
        this.dataList = dataList;
    }
}
