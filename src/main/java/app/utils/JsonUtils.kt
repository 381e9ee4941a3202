package app.utils

import android.content.Context
import android.content.Intent
import org.json.JSONObject

/** Small helpers the tracking, navigation and binding code shares. */
object JsonUtils {

    /** A new, empty properties object for a tracking event; [value] (named [name]) must not be null. */
    @JvmStatic
    fun newProperties(value: String, name: String): JSONObject = JSONObject()

    /** The tracking name of [event]; neither it nor [properties] may be null. */
    @JvmStatic
    fun eventNameOf(event: Enum<*>, eventParam: String, properties: JSONObject, propertiesParam: String): String = event.name

    @JvmStatic
    fun startBuilder(text: String): StringBuilder = StringBuilder(text)

    /** An intent for [activityClass] with [flags] and the boolean extra [key]; [context] must not be null. */
    @JvmStatic
    fun createIntent(
        context: Context,
        contextParam: String,
        packageContext: Context,
        activityClass: Class<*>,
        flags: Int,
        key: String,
        value: Boolean
    ): Intent = Intent(packageContext, activityClass).addFlags(flags).putExtra(key, value)

    /** [first] followed by [second]; a null part counts as empty. */
    @JvmStatic
    fun concat(first: String?, second: String?): String = first.orEmpty() + second.orEmpty()
}
