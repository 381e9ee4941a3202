/*
 * Title row of the main studies list with item type 0 and no data.
 */
package com.welvenex.growup.data;

/**
 * 学程主页 item - 标题
 */
public final class MainStudiesTitleData extends MainStudiesBaseData {

    public MainStudiesTitleData() {
        super(0);
    }
}
