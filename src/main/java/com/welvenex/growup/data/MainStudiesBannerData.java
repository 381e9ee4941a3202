/*
 * Banner item (item type 1) of the main studies list that keeps its banners as a raw JSON string
 * and parses it on demand into a list of BannerDataItem. The Gson Type built in the constructor
 * tells JsonSerializer which list type to produce, and each call to toJson parses the string
 * again.
 */
package com.welvenex.growup.data;

import com.google.gson.reflect.TypeToken;

import com.welvenex.growup.utils.JsonSerializer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 学程主页 item - Banner
 */
public final class MainStudiesBannerData extends MainStudiesBaseData {

    @NotNull
    private Type type;

    @Nullable
    private String bannerJson;

    public MainStudiesBannerData() {
        super(1);
        // An anonymous TypeToken subclass keeps the generic argument BannerDataItem, which a plain
        // ArrayList class literal would lose to erasure.
        Type listType = new TypeToken<ArrayList<BannerDataItem>>() {

        }.getType();
        Intrinsics.checkNotNullExpressionValue(listType, "object : TypeToken<ArrayList<BannerDataItem>>() {}.type");
        this.type = listType;
    }

    @NotNull
    public final Type getType() {
        return this.type;
    }

    /**
     * Replacing this Type changes what toJson parses the string into.
     */
    public final void setType(@NotNull Type type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    @Nullable
    public final String getBannerJson() {
        return this.bannerJson;
    }

    public final void setBannerJson(@Nullable String bannerJson) {
        this.bannerJson = bannerJson;
    }

    /**
     * Despite its name this parses rather than serializes: a null or empty bannerJson gives a new
     * empty list, and any other string goes to JsonSerializer.fromJson with the stored Type.
     */
    @Nullable
    public final List<BannerDataItem> toJson() {
        List list;
        if (this.bannerJson == null || this.bannerJson.length() == 0) {
            list = (List) (new ArrayList());
        } else {
            String json = this.bannerJson;
            if (json != null) {
                JsonSerializer serializer = JsonSerializer.INSTANCE;
                // The cast is unchecked; the element type comes only from the Type passed in.
                list = (List) JsonSerializer.fromJson(json, this.getType());
            } else {
                list = null;
            }
        }

        return (List) list;
    }
}
