/*
 * Contract for expand-list items: itemType gives the int kind of each row.
 */
package com.welvenex.growup.data;

public interface ExpandBaseData {

    public int itemType();

}
