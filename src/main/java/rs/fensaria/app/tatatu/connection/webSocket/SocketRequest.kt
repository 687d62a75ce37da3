package rs.fensaria.app.tatatu.connection.webSocket

import android.os.Bundle

import java.lang.ref.WeakReference

import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.KoinComponent

import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.getNewIdOperation
import rs.fensaria.app.tatatu.core.util.JsonToSerialize
import rs.fensaria.app.tatatu.core.util.LogUtils

/**
 * Builds the full server message once, at construction, and keeps the caller only weakly.
 */
class SocketRequest(
    bundles: Array<out Bundle?>, val callCode: Int, logTag: String,
    name: String? = "database", dbName: String? = "tatatu", caller: OnServerMessageReceivedListener?,
    val isChat: Boolean = false
) : KoinComponent {

    /**
     * Weak so a pending request does not keep its listener alive; once collected, caller returns
     * null and isValid turns false.
     */
    private val callerRef: WeakReference<OnServerMessageReceivedListener>
    lateinit var id: String
    lateinit var body: String

    val caller: OnServerMessageReceivedListener?
        get() = callerRef.get()

    val isValid: Boolean
        get() = callerRef.get() != null && !body.isBlank()

    init {
        callerRef = WeakReference(caller)
        buildMessageJson(bundles, callCode, logTag, name, dbName)
    }

    /**
     * buildMessageJson - method to build a whole message that the server accepts. It is not a
     * single json but the complete json with event and objects!
     * @param bundles is an array of Bundle objects, given by the client and to be transformed into
     * json. Each Bundle becomes one element of the objects array.
     * @param opCode is the code call sent as the action of the event.
     * @param logTag is a string containing the TAG used to log the request.
     * @param name is a string containing name of the collection on which we want to operate. It is
     * left out of the event when blank.
     * @param dbName is a string containing name of the database on which we want to operate.
     * It is left out of the event when blank.
     * @return String object, containing the complete message to be sent by websocket service
     */
    private fun buildMessageJson(bundles: Array<out Bundle?>, opCode: Int, logTag: String,
                            name: String?, dbName: String?): String {
        val mainObj = JSONObject()
        val eventObj = JSONObject()
        // A new operation id is drawn for every request; SocketResponse reads the same idOperation
        // key back as its id.
        id = getNewIdOperation()
        eventObj.put("idOperation", id)
                .put("action", opCode)
        // Blank values are left out of the event rather than sent as empty strings.
        if (!name.isNullOrBlank()) eventObj.put("name", name)
        if (!dbName.isNullOrBlank()) eventObj.put("dbName", dbName)
        eventObj.put("collection", "")
                .put("v", "6.0.0")

        mainObj.put("event", eventObj)

        val objArray = JSONArray()
        // No bundles gives an empty objects array; a null bundle still adds an empty object,
        // keeping one element per array slot.
        if (bundles.isNotEmpty()) {
            for (bundle in bundles) {
                val json = JSONObject()
                bundle?.run {
                    for (key in this.keySet()) {
                        when (val value = this[key]) {
                            is JsonToSerialize -> {
                                // Fields of a serializable entity are merged flat into this
                                // element, not nested under the bundle key; a later key with the
                                // same name overwrites an earlier one.
                                val entityJson = value.serializeToJsonObject()
                                val jsonKeys = entityJson.keys()
                                while (jsonKeys.hasNext()) {
                                    val serializedKey = jsonKeys.next()
                                    json.put(serializedKey, entityJson.opt(serializedKey))
                                }
                            }
                            is Bundle -> {
                                // Only one nesting level is converted; values inside the nested
                                // bundle are put as they are.
                                val nestedJson = JSONObject()
                                val nestedBundle = this.getBundle(key)
                                nestedBundle?.run {
                                    for (nestedKey in this.keySet()) {
                                        nestedJson.put(nestedKey, this[nestedKey])
                                    }
                                }

                                json.put(key, nestedJson)
                            }
                            is List<*> -> {
                                // List items are put as they are, with no conversion of nested
                                // bundles or entities.
                                val jsonArray = JSONArray();
                                value.forEach {
                                    item -> jsonArray.put(item)
                                }

                                json.put(key, jsonArray)
                            }
                            else -> json.put(key, this[key])
                        }
                    }
                }

                objArray.put(json)
            }
        }
        mainObj.put("objects", objArray)

        LogUtils.d(logTag, "with body: $mainObj")
        body = mainObj.toString()
        return body
    }
}
