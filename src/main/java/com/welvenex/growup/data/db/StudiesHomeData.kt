/*
 * Holds a Room-stored snapshot of a studies home screen: banner text, menu text, a hot city list
 * and recommended Studies.
 */
package com.welvenex.growup.data.db

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.common.isNotEmptyCollection
import app.common.isNotNullOrBlank
import com.welvenex.growup.data.DictionaryData
import com.welvenex.growup.data.Studies

/**
 * Every field has a default, so StudiesHomeData() builds a row with id 0 and all data null.
 */
@Entity
@TypeConverters(Converters::class)
data class StudiesHomeData @Ignore constructor(
    @PrimaryKey
    var id: Int = 0,

    var bannerData: String? = null,

    var menuData: String? = null,

    var hotCityData: List<DictionaryData>? = null,

    var recommendStudiesData: List<Studies>? = null
) {
    fun isNotBlank(): Boolean {
         // Short-circuits left to right, so it returns true at the first of the four fields that
         // has content.
         return bannerData.isNotNullOrBlank() || menuData.isNotNullOrBlank() ||
                 hotCityData.isNotEmptyCollection() || recommendStudiesData.isNotEmptyCollection()
    }
}
