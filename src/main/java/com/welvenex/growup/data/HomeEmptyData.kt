/*
 * Blank spacer item for the home list, with a height that can be set and defaults to 0.
 */
package com.welvenex.growup.data

class HomeEmptyData(var height: Int = 0) : HomeBaseData {
    override fun itemType() = 100
}
