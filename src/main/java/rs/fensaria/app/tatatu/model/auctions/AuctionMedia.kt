/*
 * Holds one media entry of an auction product and lets it move between Android components as a
 * Parcel or through Java serialization. writeToParcel and CREATOR.createFromParcel must match
 * field for field and in the same order, because a parcel stores values without names.
 */
package rs.fensaria.app.tatatu.model.auctions

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class AuctionMedia(var auctionMediaID: Int? = null,
                        var auctionProductID: Int? = null,
                        var identifier: String? = null,
                        var mediaType: String? = null,
                        var mediaUrl: String? = null): Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is written as a presence flag followed by the value only when it is
        // set. A null ID takes one int (0), while 42 takes two (1, 42).
        auctionMediaID?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        auctionProductID?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(identifier)
        parcel.writeString(mediaType)
        parcel.writeString(mediaUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuctionMedia> {
            override fun createFromParcel(parcel: Parcel): AuctionMedia {
                // Arguments are evaluated in order, so the reads mirror the write order. Each flag
                // decides whether the next readInt runs, and one missed read would shift every
                // later field.
                return AuctionMedia(
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AuctionMedia?> {
                return arrayOfNulls(size)
            }
        }
    }
}
