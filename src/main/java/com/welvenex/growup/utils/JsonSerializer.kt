package com.welvenex.growup.utils

import com.google.gson.Gson
import java.lang.reflect.Type

/** JSON to and from objects, through one Gson. */
object JsonSerializer {

    private val gson = Gson()

    /** Reads [json] as [type]; null for a null or empty string. */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? = gson.fromJson(json, type)

    /** Reads [json] as [type] (e.g. a TypeToken's type); null for a null or empty string. */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? = gson.fromJson<T>(json, type)

    @JvmStatic
    fun toJson(value: Any?, type: Type): String = gson.toJson(value, type)
}
