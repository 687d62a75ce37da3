/*
 * Describes an auctioned product together with its media and bid increment lists, and is
 * parcelable for Android and serializable for Java. writeToParcel writes the scalar fields first
 * and then each list inline, handing every element to its own writeToParcel. CREATOR reads
 * everything back in exactly that order and calls the element creators for the nested items.
 */
package rs.fensaria.app.tatatu.model.auctions

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class AuctionProduct(var auctionProductID: Int? = null,
                          var name: String? = null,
                          var description: String? = null,
                          var costValue: Double? = null,
                          var auctionMedia: List<AuctionMedia>? = null,
                          var bidIncrement: List<BidIncrement>? = null): Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        auctionProductID?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(description)
        // costValue uses the same 1/0 presence flag as the ID, but a double follows the flag
        // instead of an int.
        costValue?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        // A list is written as a presence flag, then its size, then each element's fields back to
        // back. Two media give 1, 2 and then both media records; a null list gives just 0, and an
        // empty list gives 1, 0.
        auctionMedia?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { media ->
                media.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        bidIncrement?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { increment ->
                increment.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuctionProduct> {
            override fun createFromParcel(parcel: Parcel): AuctionProduct {
                return AuctionProduct(
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(), parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readDouble(),
                    if(parcel.readInt() == 0) null else mutableListOf<AuctionMedia>().apply {
                        // The count read here is the it.size that was written. Each element
                        // creator reads only its own fields, which leaves the parcel at the start
                        // of the next element or the next list.
                        repeat(parcel.readInt()) {
                            add(AuctionMedia.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if(parcel.readInt() == 0) null else mutableListOf<BidIncrement>().apply {
                        repeat(parcel.readInt()) {
                            this.add(BidIncrement.CREATOR.createFromParcel(parcel))
                        }
                    }

                )
            }

            override fun newArray(size: Int): Array<AuctionProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
