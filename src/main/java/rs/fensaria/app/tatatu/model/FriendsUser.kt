package rs.fensaria.app.tatatu.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Pairs a user's main record and balance record, which Gson reads from the keys MainUserInfo and
 * BalanceUserInfo.
 */
data class FriendsUser(
        @Expose
        @SerializedName("MainUserInfo")
        var mainUserInfo: User? = null,
        @Expose
        @SerializedName("BalanceUserInfo")
        var balanceUserInfo: BalanceUser? = null) {

        /**
         * Throws if mainUserInfo is null; otherwise it compares accountType with
         * AccountType.CELEBRITY.value.
         */
        fun isCelebrity() = mainUserInfo!!.accountType == AccountType.CELEBRITY.value
}
