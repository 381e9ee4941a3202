/*
 * Hot-city item (item type 20) of the main studies list holding DictionaryData entries.
 */
package com.welvenex.growup.data;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 学程主页 item - 热门城市
 */
public final class MainStudiesHotCityData extends MainStudiesBaseData {

    @NotNull
    private List<DictionaryData> dataList;

    public MainStudiesHotCityData() {
        super(20);
        // Starts as Kotlin's shared read-only EmptyList, so calling add on the initial list
        // throws; replace the list through setDataList instead.
        this.dataList = (List) EmptyList.INSTANCE;
    }

    @NotNull
    public final List<DictionaryData> getDataList() {
        return this.dataList;
    }

    public final void setDataList(@NotNull List<DictionaryData> dataList) {
        // A null argument throws rather than being stored.
        Intrinsics.checkNotNullParameter(dataList, "<set-?>");
        this.dataList = dataList;
    }
}
