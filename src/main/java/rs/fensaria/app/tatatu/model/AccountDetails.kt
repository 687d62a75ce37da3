/*
 * Holds a user's profile fields and passes them between Android components as a Parcelable,
 * writing and reading its eight strings in one fixed order. It can also be built from a JSONObject
 * by turning the object into text and handing that to the JSON builder from JsonHelper.
 */
package rs.fensaria.app.tatatu.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import rs.fensaria.app.tatatu.core.util.JsonHelper

data class AccountDetails(
    var bio: String? = null,
    var website: String? = null,
    var email: String? = null,
    var phoneNo: String? = null,
    var password: String = "",
    var country: String? = null,
    var gender: String? = null,
    var dateOfBirth: String? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountDetails> {
            override fun createFromParcel(parcel: Parcel): AccountDetails {
                // Reads the eight strings in the same order that writeToParcel writes them, from
                // bio first to dateOfBirth last. Changing the order on only one side would put
                // values into the wrong fields.
                return AccountDetails(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AccountDetails?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns an [AccountDetails] parsed from the passed in json, or null if the json is blank.
         **/
        fun get(json: JSONObject): AccountDetails? {
            val jsonString = json.toString()
            val parsed: Any? = if (!jsonString.isBlank()) {
                JsonHelper.getDefaultBuilder().create().fromJson(jsonString, AccountDetails::class.java)
            } else {
                null
            }
            // The safe cast returns null for a null result or a result of another type, instead of
            // throwing.
            return parsed as? AccountDetails
        }
    }

    /**
     * Zero, because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bio)
        parcel.writeString(website)
        parcel.writeString(email)
        parcel.writeString(phoneNo)
        parcel.writeString(password)
        parcel.writeString(country)
        parcel.writeString(gender)
        parcel.writeString(dateOfBirth)
    }
}
