/*
 * Carries no data and only marks a home list item with view type 90.
 */
package com.welvenex.growup.data

class HomeTailData : HomeBaseData {
    override fun itemType() = 90
}
