/*
 * Holds whether a post is bookmarked and liked, and carries both flags across parcels as ints.
 */
package rs.fensaria.app.tatatu.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PostInteractions(
    var bookmarked: Boolean = false,
    var liked: Boolean = false
) : Parcelable, Serializable {
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PostInteractions> {
        /**
         * Any nonzero int reads as true, and the order is bookmarked then liked, as written below.
         */
        override fun createFromParcel(parcel: Parcel) = PostInteractions(
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<PostInteractions?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is written as 1 and false as 0.
        parcel.writeInt(if (bookmarked) 1 else 0)
        parcel.writeInt(if (liked) 1 else 0)
    }
}
