/*
 * Contract shared by the list item classes, each reporting its int kind through getMultiItemType.
 */
package com.welvenex.growup.data;

public interface MultiItemData {

    public int getMultiItemType();
}
