/*
 * Holds a post's comment, share and view totals and carries them across parcels as three ints.
 */
package rs.fensaria.app.tatatu.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PostCounters(
    var commentsCount: Int = 0,
    var sharesCount: Int = 0,
    var viewsCount: Int = 0
) : Parcelable, Serializable {
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PostCounters> {
        /**
         * Reads the ints in the order writeToParcel writes them, since the positional arguments
         * depend on that order.
         */
        override fun createFromParcel(parcel: Parcel) = PostCounters(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<PostCounters?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The order commentsCount, sharesCount, viewsCount must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(commentsCount)
        parcel.writeInt(sharesCount)
        parcel.writeInt(viewsCount)
    }
}
