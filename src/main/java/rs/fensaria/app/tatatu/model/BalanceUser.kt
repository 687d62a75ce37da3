/*
 * Maps a JSON balance and friendsCount through Gson; both fields default to null.
 */
package rs.fensaria.app.tatatu.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BalanceUser (
    @SerializedName("balance")
    @Expose
    var balance: Double? = null,
    @SerializedName("friendsCount")
    @Expose
    var friendsCount: Int? = null)
