/*
 * Maps account type strings to constants in two ways: Gson reads the SerializedName, and from
 * matches value. The two strings must stay equal.
 */
package rs.fensaria.app.tatatu.model

import com.google.gson.annotations.SerializedName

/**
 * Account type of a user as the servers send it: [value] is the JSON string, which Gson maps to
 * the constant through its SerializedName.
 */
enum class AccountType(val value: String) {
    @SerializedName("normal")
    NORMAL("normal"),
    @SerializedName("celebrity")
    CELEBRITY("celebrity"),
    @SerializedName("publicFigure")
    PUBLIC_FIGURE("publicFigure");

    /**
     * from is case-sensitive, so "Celebrity" gives null.
     */
    companion object {
        /**
         * The constant whose value is exactly [value], or null for null or an unknown string.
         */
        fun from(value: String?): AccountType? = values().firstOrNull { it.value == value }
    }
}
