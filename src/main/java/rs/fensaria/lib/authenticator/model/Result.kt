package rs.fensaria.lib.authenticator.model

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

import rs.fensaria.lib.authenticator.Authenticator
import rs.fensaria.lib.authenticator.utils.JsonHelper

/**
 * Data class holding all necessary tokens in the format required to access them.
 */
data class Result(
    val provider: String,
    val refreshToken: String,
    val shopifyUrl: String,
    val token: String,
    val validUntil: Int
) : Parcelable {

    /**
     * Checks whether all the relevant tokens in the data class are not blank and the expiration
     * is still in the future.
     *
     * @return true in case they have acceptable values.
     */
    fun isValid(): Boolean = isTokenValid() && isRefreshTokenValid() && isProviderValid() &&
            validUntil.isExpirationValid()

    /**
     * Checks whether the refresh token is not blank.
     *
     * @return true in case it has acceptable value.
     */
    fun isRefreshTokenValid(): Boolean = refreshToken.isNotBlank()

    /**
     * Checks whether the token is not blank.
     *
     * @return true in case it has acceptable value.
     */
    fun isTokenValid(): Boolean = token.isNotBlank()

    /**
     * Checks whether the provider is not blank.
     *
     * @return true in case it has acceptable value.
     */
    fun isProviderValid(): Boolean = provider.isNotBlank()

    /**
     * Formats the needed body for refresh token request.
     */
    fun getRefreshTokenJsonBody(): JSONObject? {
        // Expiry is not checked and shopifyUrl may be blank; null means token, refreshToken or
        // provider is blank.
        return if (isTokenValid() && isRefreshTokenValid() && isProviderValid()) {
            JSONObject().apply {
                put("actualToken", token)
                put("refreshToken", refreshToken)
                put("provider", provider)
                put("clientID", Authenticator.clientId)
                put("shopifyUrl", shopifyUrl)
            }
        } else {
            null
        }
    }



    /**
     * The JSON output includes the token and refreshToken values.
     */
    override fun toString(): String = JsonHelper.serializeToString(this)

    /**
     * Reads must follow the order writeToParcel writes. A null string becomes the text "null"
     * through toString().
     */
    constructor(parcel: Parcel) : this(
        provider = parcel.readString().toString(),
        refreshToken = parcel.readString().toString(),
        shopifyUrl = parcel.readString().toString(),
        token = parcel.readString().toString(),
        validUntil = parcel.readInt()
    )

    /**
     * This order must match the Parcel constructor; change both together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(provider)
        parcel.writeString(refreshToken)
        parcel.writeString(shopifyUrl)
        parcel.writeString(token)
        parcel.writeInt(validUntil)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field Android looks up to recreate
     * Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel): Result {
            return Result(parcel)
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }

        /**
         * A null or blank string yields null instead of being parsed.
         */
        fun get(jString: String?): Result? = jString?.let {
            if (it.isNotBlank()) {
                JsonHelper.defaultBuilder.create().fromJson(it, Result::class.java)
            } else {
                null
            }
        }
    }
}
