/*
 * Carries no data and only marks a home list item with view type 0.
 */
package com.welvenex.growup.data

class HomeTitleData : HomeBaseData {
    /**
     * 标题
     */
    override fun itemType() = 0
}
