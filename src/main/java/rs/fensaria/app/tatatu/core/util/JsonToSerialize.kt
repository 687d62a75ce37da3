package rs.fensaria.app.tatatu.core.util

import org.json.JSONObject
import java.io.Serializable

/**
 * Interface that gives the ability to an object to be serialized to a [JSONObject].
 */
interface JsonToSerialize : Serializable {
    /**
     * Implementers are also Serializable, so they can go through Java serialization as well as
     * JSON.
     */
    fun serializeToJsonObject(): JSONObject
}
