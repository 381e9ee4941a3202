/*
 * A tab label that pairs a title with a position, which default to an empty string and 0.
 */
package com.welvenex.growup.data

data class DetailIntroduceTabLabel(
    var title: String? = "",
    var position: Int? = 0,
)
