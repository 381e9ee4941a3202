/*
 * Base item for the main studies list: the item type is fixed at construction and both
 * getMultiItemType and getItemType return that same value.
 */
package com.welvenex.growup.data;

/**
 *
 * item 基类
 */
public class MainStudiesBaseData implements MultiItemData {

    private final int itemType;

    @Override
    public int getMultiItemType() {
        return itemType;
    }

    public final int getItemType() {
        return this.itemType;
    }

    public MainStudiesBaseData(int itemType) {
        this.itemType = itemType;
    }
}
