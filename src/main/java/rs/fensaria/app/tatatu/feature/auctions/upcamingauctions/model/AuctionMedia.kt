/*
 * Describes one media entry of an auction product and lets it travel in an Android Parcel or
 * through Java serialization; the parcel constructor and writeToParcel must keep the same field
 * order.
 */
package rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class AuctionMedia(
    val auctionMediaId: Int,
    val auctionProductId: Int,
    val identifier: String,
    val mediaType: String,
    val mediaUrl: String
): Parcelable, Serializable {
    /**
     * Reads fields back in writeToParcel's order, two ints and then three strings; a null string
     * read from the parcel throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(auctionMediaId)
        parcel.writeInt(auctionProductId)
        parcel.writeString(identifier)
        parcel.writeString(mediaType)
        parcel.writeString(mediaUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the name Android looks up to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<AuctionMedia> {
        override fun createFromParcel(parcel: Parcel): AuctionMedia {
            return AuctionMedia(parcel)
        }

        override fun newArray(size: Int): Array<AuctionMedia?> {
            return arrayOfNulls(size)
        }
    }
}
