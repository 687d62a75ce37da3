/*
 * Holds one earning record (tokens earned, type, and event count as text) and converts it to and
 * from Android Parcels, Java serialization and JSON. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order: float, then type, then event count. get turns a JSONObject into
 * text and parses it with the Gson built by JsonHelper. EarningDataDeserializer builds an instance
 * from a Gson tree, accepting the type under either of two keys.
 */
package rs.fensaria.app.tatatu.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.io.Serializable
import java.lang.reflect.Type
import org.json.JSONObject
import rs.fensaria.app.tatatu.core.util.JsonHelper

@Suppress("unused", "MemberVisibilityCanBePrivate")
class EarningData(
        var tokensEarned: Float,
        var type: String,
        var earningEventsNumber: String
) :
        Parcelable,
        Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeFloat(tokensEarned)
        writeString(type)
        writeString(earningEventsNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EarningData> = object : Parcelable.Creator<EarningData> {
            // Reads the fields in the order writeToParcel wrote them; a null string read here
            // fails the !! with an exception.
            override fun createFromParcel(parcel: Parcel) = EarningData(
                    tokensEarned = parcel.readFloat(),
                    type = parcel.readString()!!,
                    earningEventsNumber = parcel.readString()!!
            )
            override fun newArray(size: Int): Array<EarningData?> = arrayOfNulls(size)
        }

        fun get(json: JSONObject): EarningData? {
            val jsonString = json.toString()
            return when {
                jsonString.isBlank() -> null
                else -> JsonHelper.getDefaultBuilder()
                        .create()
                        .fromJson(jsonString, EarningData::class.java)
            } as? EarningData
        }

    }

    class EarningDataDeserializer : JsonDeserializer<EarningData> {
        override fun deserialize(
                json: JsonElement?,
                typeOfT: Type?,
                context: JsonDeserializationContext?
        ): EarningData? {
            // A null element yields null; if tokensEarned or earningEventsNumber is missing, get
            // returns null and the asFloat or asString call throws.
            return json?.run {
                asJsonObject.run {
                    // When both keys are present, "type" is used and "earningType" is ignored.
                    EarningData(
                            tokensEarned = get("tokensEarned").asFloat,
                            // the earning type may come either as "type" or as "earningType"
                            type = get(
                                    if (this.has("type")) "type" else "earningType"
                            ).asString,
                            earningEventsNumber = get("earningEventsNumber").asString
                    )
                }
            }
        }

    }
}
