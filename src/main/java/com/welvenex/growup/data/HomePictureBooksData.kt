/*
 * Holds a PictureBooks list, empty by default, shown in the home list under view type 21.
 */
package com.welvenex.growup.data

class HomePictureBooksData : HomeBaseData {
    var dataList: List<PictureBooks> = ArrayList()

    override fun itemType() = 21
}
