/*
 * Carries a user through Gson parsing, Parcel transfer and list diffing. The account-type checks
 * compare the raw accountType string with AccountType values, so an unknown or differently cased
 * type shows no checkmark. Parceling writes and reads the eleven properties in constructor order.
 * The two nested infos travel with their class names, so null comes back as null.
 */
package rs.fensaria.app.tatatu.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import java.io.Serializable
import org.json.JSONObject
import rs.fensaria.app.tatatu.core.util.JsonHelper

/**
 * A user as the servers send it: the REST services name the picture [pictureUrl], the socket
 * services [picture]; [id] is the account id and [uid] the user id the chat and follow calls take.
 */
data class User(
    @Expose
    var id: String = "",
    @Expose
    var uid: String = "",
    @Expose
    var name: String? = null,
    @Expose
    var username: String? = null,
    @Expose
    var picture: String? = null,
    @Expose
    var pictureUrl: String? = null,
    @Expose
    var userProfileId: String? = null,
    @Expose
    var accountType: String? = null,
    @Expose
    var isDonator: Boolean = false,
    @Expose
    var balanceInfo: BalanceUserInfo? = null,
    @Expose
    var detailsInfo: DetailsUserInfo? = null
) : Serializable, Parcelable, BaseDiffutilImpl<User> {

    /**
     * Only the exact string "celebrity" matches, and a null accountType gives false.
     */
    val isCelebrity: Boolean
        get() = accountType == AccountType.CELEBRITY.value

    /**
     * Celebrities and public figures show the verified checkmark.
     */
    fun shouldShowCheckmark(): Boolean =
        isCelebrity || accountType == AccountType.PUBLIC_FIGURE.value

    /**
     * Both ids must match. For example, id "a" with uid "" and id "a" with uid "7" count as
     * different items.
     */
    override fun areItemsTheSame(other: User): Boolean = id == other.id && uid == other.uid

    override fun areContentsTheSame(other: User): Boolean = this == other

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uid)
        parcel.writeString(name)
        parcel.writeString(username)
        parcel.writeString(picture)
        parcel.writeString(pictureUrl)
        parcel.writeString(userProfileId)
        parcel.writeString(accountType)
        // The flag travels as 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (isDonator) 1 else 0)
        parcel.writeParcelable(balanceInfo, flags)
        parcel.writeParcelable(detailsInfo, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * The arguments are positional, so their order must follow writeToParcel's writes. id and
         * uid use !! because the writer stores them as non-null strings.
         */
        override fun createFromParcel(parcel: Parcel): User = User(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readParcelable(BalanceUserInfo::class.java.classLoader),
            parcel.readParcelable(DetailsUserInfo::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)

        /**
         * The user parsed from [json], or null when it is null or blank.
         */
        fun get(json: JSONObject?): User? =
            json?.toString()?.takeIf { it.isNotBlank() }?.let {
                // Gson fills the user through the no-arg constructor Kotlin generates when every
                // parameter has a default, so keys missing from the JSON keep those defaults.
                JsonHelper.defaultBuilder.create().fromJson(it, User::class.java)
            }
    }
}
