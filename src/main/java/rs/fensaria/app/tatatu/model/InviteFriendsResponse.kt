/*
 * Gson model of invite-friends data: a pending count that defaults to zero, an optional signed
 * count and user list, and a check that compares an account-type string with the celebrity value.
 */
package rs.fensaria.app.tatatu.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InviteFriendsResponse(

		@Expose
		@SerializedName("pendingCount")
		var pendingCount: Int = 0,

		@Expose
		@SerializedName("signedCount")
		var signedCount: Int? = null,

		@Expose
		@SerializedName("users")
		var users: ArrayList<Users>? = null)
{

	fun isCelebrity(accountType: String?): Boolean {
		return AccountType.CELEBRITY.value == accountType
	}
}
