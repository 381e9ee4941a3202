/*
 * Stores banner items as raw JSON and parses them into a list only when asked, and reports view
 * type 10 in the home list.
 */
package com.welvenex.growup.data

import com.google.gson.reflect.TypeToken
import com.welvenex.growup.utils.JsonSerializer
import java.lang.reflect.Type

class HomeBannerData : HomeBaseData{
    var type: Type = object : TypeToken<ArrayList<BannerDataItem>>() {}.type
    var bannerJson :String? = null

    fun toJson(): List<BannerDataItem>? {
        // Null or empty JSON gives an empty list, and no parse is attempted.
        return if (bannerJson.isNullOrEmpty()){
            ArrayList()
        } else{
            bannerJson?.let { JsonSerializer.fromJson(it, type) }
        }
    }

    override fun itemType(): Int {
        return 10
    }
}
