/*
 * Gson fills each tab-label list from the JSON key in its SerializedName; an absent key leaves
 * that list null.
 */
package com.welvenex.growup.data

import com.google.gson.annotations.SerializedName

data class ScreenTabLabel(
    @SerializedName("1100")
    var childCurriculumStyleScreen: List<TabLabel>?,
    @SerializedName("1120")
    var curriculumAgeScreen: List<TabLabel>?,
    @SerializedName("1200")
    var pictureBooksStyleScreen: List<TabLabel>?,
    @SerializedName("1220")
    var pictureBooksAgeScreen: List<TabLabel>?,
)
