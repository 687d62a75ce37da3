/*
 * Describes one home section, made of its UI type, a navigation string, a title and an id, and can
 * be passed between Android components as a Parcelable. Instances come from Gson parsing of JSON,
 * from copying an AdditionalDataForMobile entry, or from a parcel written by writeToParcel. The
 * read order in createFromParcel must mirror that parcel layout. The derived flags split the types
 * into channels, social and streaming groups.
 */
package rs.fensaria.app.tatatu.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.text.isBlank
import org.json.JSONObject
import rs.fensaria.app.tatatu.core.util.JsonHelper
import rs.fensaria.app.tatatu.feature.home.rest.DataCustom

class HomeNavigationData(
    var homeType: HomeUIType? = null,
    var navigationData: String = "",
    var sectionTitle: String = "",
    var id: String = ""
) : Parcelable {

    companion object {

        /**
         * Parses the whole object with the shared Gson builder, and homeType is matched through
         * the enum's SerializedName values. The type check turns both a blank input and a null
         * parse result into null.
         */
        fun get(json: JSONObject): HomeNavigationData? {
            val data: Any? = if (!json.toString().isBlank())
                JsonHelper.defaultBuilder.create().fromJson(json.toString(), HomeNavigationData::class.java)
            else {
                null
            }
            return if (data is HomeNavigationData) data else null
        }

        fun getFromObject(additionalDataForMobile: AdditionalDataForMobile): HomeNavigationData {
            val data = HomeNavigationData()
            data.id = additionalDataForMobile.id
            data.sectionTitle = additionalDataForMobile.sectionTitle
            data.navigationData = additionalDataForMobile.navigationData
            data.homeType = getHomeType(additionalDataForMobile.homeType)

            return data
        }

        /**
         * Maps the server string to a type. Any value not listed, such as "musicVideos", falls
         * back to MUSIC_VIDEOS, so the result is never null and isValid stays true for objects
         * built by getFromObject.
         */
        fun getHomeType(homeType: String): HomeUIType {
            if (homeType == "channels") return HomeUIType.CHANNELS
            if (homeType == "moments") return HomeUIType.MOMENTS
            if (homeType == "post") return HomeUIType.POST
            if (homeType == "suggested") return HomeUIType.SUGGESTED
            if (homeType == "series") return HomeUIType.SERIES
            if (homeType == "videos") return HomeUIType.VIDEOS
            return HomeUIType.MUSIC_VIDEOS
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeNavigationData> {
            override fun createFromParcel(parcel: Parcel): HomeNavigationData {
                // Reads in the same order writeToParcel writes: a presence flag, the enum name
                // only when the flag is 1, then navigationData, sectionTitle and id.
                return HomeNavigationData(
                    if (parcel.readInt() == 0) null else HomeUIType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<HomeNavigationData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Parses a DataCustom rather than this class, with the same blank check and type guard as
         * get.
         */
        fun getData(json: JSONObject): DataCustom? {
            val data: Any? = if (json.toString().isNotBlank())
                JsonHelper.defaultBuilder.create()
                    .fromJson(json.toString(), DataCustom::class.java)
            else {
                null
            }
            return if (data is DataCustom) data else null
        }
    }

    val isChannels get() = homeType == HomeUIType.CHANNELS

    val isSocial get() = homeType == HomeUIType.MOMENTS || homeType == HomeUIType.POST ||
            homeType == HomeUIType.SUGGESTED

    /**
     * Streaming covers everything else: VIDEOS, SERIES, MUSIC_VIDEOS and also a null homeType,
     * since both other flags are false for null.
     */
    val isStreaming get() = !isChannels && !isSocial

    val isValid get() = homeType != null

    /**
     * Equality looks only at sectionTitle, so two sections with the same title but different types
     * or ids compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is HomeNavigationData && this.sectionTitle == other.sectionTitle
    }

    override fun hashCode(): Int {
        var result = homeType?.hashCode() ?: 0
        result = 31 * result + sectionTitle.hashCode()

        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A 0 or 1 flag precedes the optional enum name so the reader knows whether to read it. The
     * three strings follow unconditionally.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (homeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(homeType!!.name)
        }
        parcel.writeString(navigationData)
        parcel.writeString(sectionTitle)
        parcel.writeString(id)
    }
}
