/*
 * Carries insight details for one id: an earnings figure, an optional Post and an optional list of
 * User followers. It can be built from JSON through Gson or passed as a Parcelable, and it also
 * declares Serializable. writeToParcel and createFromParcel share one layout: id, earnings, a
 * presence flag followed by the post, then a presence flag, a count and each follower.
 */
package rs.fensaria.app.tatatu.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import org.json.JSONObject
import rs.fensaria.app.tatatu.core.util.JsonHelper

class InsightsDetailResponse(
    val id: String,
    val earnings: Double,
    val postData: Post?,
    var followersData: List<User>?
) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InsightsDetailResponse> {
            override fun createFromParcel(`in`: Parcel): InsightsDetailResponse {
                val id = `in`.readString()!!
                val earnings = `in`.readDouble()
                // The Post is read inline through its own CREATOR, so its bytes must sit right
                // after the flag, where writeToParcel places them.
                val postData = if (`in`.readInt() == 0) null else Post.CREATOR.createFromParcel(`in`)
                // A flag of 1 is followed by a count and that many users. An empty list is written
                // as flag 1 with count 0, so it comes back as an empty list, not null.
                val followersData =
                    if (`in`.readInt() == 0) null else mutableListOf<User>().also { list ->
                        repeat(`in`.readInt()) {
                            list.add(User.CREATOR.createFromParcel(`in`))
                        }
                    }
                return InsightsDetailResponse(
                    id = id,
                    earnings = earnings,
                    postData = postData,
                    followersData = followersData
                )
            }

            override fun newArray(size: Int): Array<InsightsDetailResponse?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Blank JSON gives null. Otherwise Gson fills the fields from the JSON keys, and the type
         * check maps a null parse result to null.
         */
        fun get(json: JSONObject): InsightsDetailResponse? {
            val data = if (json.toString().isNotBlank())
                JsonHelper.defaultBuilder.create()
                    .fromJson(json.toString(), InsightsDetailResponse::class.java)
            else null
            return if (data is InsightsDetailResponse) data
            else null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeDouble(earnings)
            if (postData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                postData.writeToParcel(parcel, flags)
            }
            if (followersData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The let body always runs here because the null case was handled above. It only
                // gives a stable reference to the mutable property.
                followersData?.let {
                    writeInt(it.size)
                    it.forEach { follower ->
                        follower.writeToParcel(this, flags)
                    }
                }
            }
        }
    }
}
