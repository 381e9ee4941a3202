/*
 * Room type converter that stores a list of strings as one JSON text column and reads it back with
 * Gson.
 */
package com.welvenex.growup.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListStringConverter {
    private val gson = Gson()
    private val type = object : TypeToken<List<String>>() {}.type

    @TypeConverter
    fun fromList(list: List<String?>?): String {
        return gson.toJson(list, type)
    }

    @TypeConverter
    fun fromString(json: String?): List<String> {
        // A null column or stored JSON null yields an empty list instead of null.
        return gson.fromJson(json, type) ?: emptyList()
    }
}
