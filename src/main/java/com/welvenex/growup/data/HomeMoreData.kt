/*
 * Carries a title and top and bottom margins, both zero by default, for a home list item.
 */
package com.welvenex.growup.data

class HomeMoreData :HomeBaseData{
    var marginTop  = 0
    var marginBottom = 0
    var title : String? = null
    /**
     * Overrides the view type, and 100 is used when it is null.
     */
    var type : Int? = null

    override fun itemType() =  type ?: 100
}
