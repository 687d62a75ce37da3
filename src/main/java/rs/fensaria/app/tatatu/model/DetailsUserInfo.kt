/*
 * Holds the relationship string for Gson and carries it through a Parcel as a single string.
 */
package rs.fensaria.app.tatatu.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * How the signed-in user relates to another user, as the servers send it with that user.
 */
data class DetailsUserInfo(
    @Expose
    var relationship: String? = null
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is the only field written. createFromParcel reads it back with one readString, and
        // null stays null, so any new field must be added to both places.
        parcel.writeString(relationship)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DetailsUserInfo> {
        override fun createFromParcel(parcel: Parcel): DetailsUserInfo = DetailsUserInfo(parcel.readString())

        override fun newArray(size: Int): Array<DetailsUserInfo?> = arrayOfNulls(size)
    }
}
