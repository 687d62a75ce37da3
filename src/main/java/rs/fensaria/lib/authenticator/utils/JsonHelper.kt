/*
 * Converts objects to JSON text and back with Gson, creating a new Gson from the shared
 * defaultBuilder on every call.
 */
package rs.fensaria.lib.authenticator.utils

import com.google.gson.GsonBuilder

object JsonHelper {

    val defaultBuilder: GsonBuilder = GsonBuilder()


    /**
     * Serialize Object -> String
     */
    fun <T : Any> serializeToString(`object`: T): String {
        return defaultBuilder.create().toJson(`object`)
    }

    /**
     * Deserialize String -> Object
     */
    inline fun <reified T> deserialize(jsonString: String): T? {
        // Empty or whitespace-only input returns null without ever reaching Gson.
        return if (!jsonString.isBlank()) {
            defaultBuilder.create().fromJson(jsonString, T::class.java)
        } else {
            null
        }
    }
}
