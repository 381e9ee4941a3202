/*
 * A list entry that holds only a label and shares BaseCountry with CountryCode.
 */
package com.welvenex.growup.data

data class CountryIndex(
    val indexName: String
) : BaseCountry
