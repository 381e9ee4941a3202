/*
 * Shortcut-menu item (item type 10) of the main studies list that keeps its icons as a raw JSON
 * string and parses it on demand into BannerDataItem entries, the same element type the banner
 * item uses. The stored Gson Type decides the list type JsonSerializer builds, and each toJson
 * call parses again.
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
 * 学程主页 item - 快捷入口
 */
public final class MainStudiesShortcutMenuData extends MainStudiesBaseData {

    @NotNull
    private Type type;

    @Nullable
    private String iconJson;


    public MainStudiesShortcutMenuData() {
        super(10);
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop.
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
     * Swapping this Type changes what toJson produces from iconJson.
     */
    public final void setType(@NotNull Type type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    @Nullable
    public final String getIconJson() {
        return this.iconJson;
    }

    public final void setIconJson(@Nullable String iconJson) {
        this.iconJson = iconJson;
    }

    /**
     * Parses rather than serializes: a null or empty iconJson returns a new empty mutable list,
     * and any other string is handed to JsonSerializer.fromJson with the stored Type.
     */
    @Nullable
    public final List<BannerDataItem> toJson() {
        List list;
        if (iconJson == null || iconJson.length() == 0) {
            list = new ArrayList();

        } else {

            String json = this.iconJson;

            if (json != null) {
                JsonSerializer serializer = JsonSerializer.INSTANCE;
                // Unchecked cast; the elements are whatever the stored Type made Gson build.
                list = (List<BannerDataItem>) JsonSerializer.fromJson(json, this.getType());
            } else {
                list = null;
            }
        }
        return list;
    }
}
