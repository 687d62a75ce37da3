/*
 * Copies each top-level JSONObject entry into a new map, reading every value as a string.
 */
package rs.fensaria.app.tatatu.core.util

import org.json.JSONObject

fun JSONObject.convertStringToMap(): HashMap<String, String> {
    val map = HashMap<String, String>()

    keys().forEach {
        getString(it).let {  value ->
            map[it] = value
        }
    }

    return map
}
