/*
 * Tail image row for the expand list; itemType is always 90.
 */
package com.welvenex.growup.data;

/**
 * 拓展课（子级）- 数底 - 图片
 */
public final class ExpandTailData implements ExpandBaseData {

    public ExpandTailData() {
    }

    public int itemType() {
        return 90;
    }
}
