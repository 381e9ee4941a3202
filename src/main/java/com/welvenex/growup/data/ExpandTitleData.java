/*
 * Title row for the expand list; itemType is always 0.
 */
package com.welvenex.growup.data;

/**
 * 拓展课（子级）- 标题
 */
public final class ExpandTitleData implements ExpandBaseData {

    public ExpandTitleData() {
    }

    public int itemType() {
        return 0;
    }
}
