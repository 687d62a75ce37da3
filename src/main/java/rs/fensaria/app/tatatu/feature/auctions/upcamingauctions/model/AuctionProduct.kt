/*
 * Describes an auction product with its media and bid increments, and flattens it into a Parcel by
 * writing each nested list as a count followed by its entries. The parcel constructor reads fields
 * in exactly the order writeToParcel writes them, so both must change together.
 */
package rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import rs.fensaria.app.tatatu.model.auctions.BidIncrement

data class AuctionProduct(
    val auctionMedia: List<AuctionMedia>,
    val auctionProductId: Int,
    val bidIncrement: List<BidIncrement>,
    val costValue: Double,
    val description: String,
    val name: String
): Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
            parcel.run {
                val list = mutableListOf<AuctionMedia>()
                // The count written by writeToParcel tells how many AuctionMedia records follow;
                // with 0 the list stays empty and reading moves on to the product id.
                val size = readInt()
                repeat(size) {
                    list.add(AuctionMedia.createFromParcel(parcel))
                }
                list
            },
            parcel.readInt(),
            parcel.run {
                val list = mutableListOf<BidIncrement>()
                val size = readInt()
                repeat(size) {
                    list.add(BidIncrement.createFromParcel(parcel))
                }
                list
            },
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(auctionMedia.size)
            auctionMedia.forEach {
                // Each media writes its own fields inline, matching the direct
                // AuctionMedia.createFromParcel calls on the read side.
                it.writeToParcel(this, flags)
            }
            writeInt(auctionProductId)
            // Same count-then-entries layout for bid increments, so two increments write 2
            // followed by both records.
            writeInt(bidIncrement.size)
            bidIncrement.forEach {
                it.writeToParcel(this, flags)
            }
            writeDouble(costValue)
            writeString(description)
            writeString(name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuctionProduct> {
        override fun createFromParcel(parcel: Parcel): AuctionProduct {
            return AuctionProduct(parcel)
        }

        override fun newArray(size: Int): Array<AuctionProduct?> {
            return arrayOfNulls(size)
        }
    }
}
