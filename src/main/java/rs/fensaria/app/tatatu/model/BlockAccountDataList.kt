/*
 * Describes one account parsed by Gson, with each JSON key set by @SerializedName. Every field is
 * nullable and defaults to null, so any key missing from the payload leaves that field null and
 * callers must check it.
 */
package rs.fensaria.app.tatatu.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BlockAccountDataList(
    @SerializedName("accountType")
    @Expose
    var accountType: String? = null,
    @SerializedName("uid")
    @Expose
    var uid: String? = null,
    @SerializedName("name")
    @Expose
    var name: String? = null,
    @SerializedName("username")
    @Expose
    var username: String? = null,
    @SerializedName("picture")
    @Expose
    var picture: String? = null,
    @SerializedName("verified")
    @Expose
    var verified: Boolean? = null,
    @SerializedName("isPublic")
    @Expose
    var isPublic: Boolean? = null
)
