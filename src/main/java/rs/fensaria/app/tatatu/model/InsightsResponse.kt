/*
 * Holds earnings data split into daily, weekly, monthly and yearly lists of EarningData, and turns
 * JSON into that model. The companion get writes an org.json object out as text and parses it with
 * a Gson built from JsonHelper's default builder. The nested InsightsDeserializer is a Gson
 * adapter that reads each of the four arrays element by element, parsing every element with its
 * own Gson from the same builder.
 */
package rs.fensaria.app.tatatu.model

import com.google.gson.JsonObject
import org.json.JSONObject
import rs.fensaria.app.tatatu.core.util.JsonHelper
import java.lang.reflect.Type

class InsightsResponse(val daily: List<EarningData?>?,
                       val weekly: List<EarningData?>?,
                       val monthly: List<EarningData?>?,
                       val yearly: List<EarningData?>?) {

    companion object {
        /**
         * Returns null when the JSON text is blank or when Gson gives back no InsightsResponse;
         * the closing is-check turns a null parse result into null rather than a failed cast.
         */
        fun get(json: JSONObject): InsightsResponse? {
            val mapper: Any?

            val str = json.toString()
            if (!str.isBlank()) {
                mapper = JsonHelper.getDefaultBuilder().create().fromJson(str,
                        InsightsResponse::class.java)
            } else {
                mapper = null
            }
            return if (mapper is InsightsResponse) mapper else null
        }
    }

    class InsightsDeserializer : com.google.gson.JsonDeserializer<InsightsResponse> {

        /**
         * A null element gives a response whose four lists are all null. A present element gives
         * four non-null lists, each empty when its key is missing or holds an empty array.
         */
        override fun deserialize(json: com.google.gson.JsonElement?, typeOfT: Type, context:
        com.google.gson.JsonDeserializationContext): InsightsResponse? {
            if (json != null) {
                val jObjt: JsonObject = json.asJsonObject

                val dList = ArrayList<EarningData?>()
                val wList = ArrayList<EarningData?>()
                val mList = ArrayList<EarningData?>()
                val yList = ArrayList<EarningData?>()

                // A key holding anything other than an array makes asJsonArray throw
                // IllegalStateException. An element that Gson cannot turn into EarningData becomes
                // a null entry through as?.
                if (jObjt.has("daily") && jObjt.get("daily").asJsonArray.size() > 0) {
                    dList.addAll(jObjt.get("daily").asJsonArray.map {
                        JsonHelper.getDefaultBuilder().create().fromJson(it, EarningData::class.java)
                                as? EarningData
                    })
                }
                if (jObjt.has("weekly") && jObjt.get("weekly").asJsonArray.size() > 0) {
                    wList.addAll(jObjt.get("weekly").asJsonArray.map {
                        JsonHelper.getDefaultBuilder().create().fromJson(it, EarningData::class.java)
                                as? EarningData
                    })
                }
                if (jObjt.has("monthly") && jObjt.get("monthly").asJsonArray.size() > 0) {
                    mList.addAll(jObjt.get("monthly").asJsonArray.map {
                        JsonHelper.getDefaultBuilder().create().fromJson(it, EarningData::class.java)
                                as? EarningData
                    })
                }
                if (jObjt.has("yearly") && jObjt.get("yearly").asJsonArray.size() > 0) {
                    // mapTo appends straight into yList, which gives the same result as the addAll
                    // form used for the other three keys.
                    jObjt.get("yearly").asJsonArray.mapTo(yList) {
                        JsonHelper.getDefaultBuilder().create().fromJson(it, EarningData::class.java)
                                as? EarningData
                    }
                }
                return InsightsResponse(dList, wList, mList, yList)
            } else {
                return InsightsResponse(null, null, null, null)
            }
        }
    }
}
