package rs.fensaria.app.tatatu.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model for a friends reply with pending and signed counts and a user list read from the JSON
 * key "users". Any field missing from the JSON stays null.
 */
data class FriendsResponse(
        @Expose
        @SerializedName("pendingCount")
        var pendingCount: Int? = null,
        @Expose
        @SerializedName("signedCount")
        var signedCount: Int? = null,
        @Expose
        @SerializedName("users")
        var user: ArrayList<FriendsUser>? = null
)
