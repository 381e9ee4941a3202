/*
 * Picture-book child row with item type 21, holding a list of PictureBooks that starts empty and
 * is never null.
 */
package com.welvenex.growup.data;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 拓展课（子级）- 精美绘本
 */
public final class ExpandPictureBooksData implements ExpandBaseData {

    @NotNull
    private List<PictureBooks> dataList;

    public ExpandPictureBooksData() {
        // A mutable empty list, so items can be added without calling setDataList.
        this.dataList = new ArrayList();
    }

    @NotNull
    public final List<PictureBooks> getDataList() {
        return this.dataList;
    }

    public final void setDataList(@NotNull List<PictureBooks> dataList) {
        // Throws on null rather than storing it.
        Intrinsics.checkNotNullParameter(dataList, "<set-?>");
        this.dataList = dataList;
    }

    public int itemType() {
        return 21;
    }
}
