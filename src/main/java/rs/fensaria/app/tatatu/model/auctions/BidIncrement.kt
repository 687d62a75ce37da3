/*
 * Carries five optional integer fields of a bid increment and lets the object move between Android
 * components as a Parcelable, or be stored as a Java Serializable. writeToParcel writes the fields
 * in declaration order, and CREATOR reads them back in that same order, so the two must change
 * together.
 */
package rs.fensaria.app.tatatu.model.auctions

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class BidIncrement(
    var bidIncrementID: Int? = null,
    var auctionProductID: Int? = null,
    var bidFrom: Int? = null,
    var bidTo: Int? = null,
    var step: Int? = null

) : Parcelable, Serializable {
    companion object CREATOR : Parcelable.Creator<BidIncrement> {
        // Each value is preceded by a presence flag: 0 means null, anything else means a value follows
        override fun createFromParcel(parcel: Parcel): BidIncrement {
            // Kotlin evaluates constructor arguments left to right, so the reads follow the write
            // order: bidIncrementID, auctionProductID, bidFrom, bidTo, step.
            return BidIncrement(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BidIncrement?> {
            // Returns size empty slots for the framework to fill.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets Kotlin smart-cast it from Int? to Int.
        val bidIncrementID = this.bidIncrementID
        if (bidIncrementID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bidIncrementID)
        }
        val auctionProductID = this.auctionProductID
        if (auctionProductID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(auctionProductID)
        }
        val bidFrom = this.bidFrom
        if (bidFrom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bidFrom)
        }
        val bidTo = this.bidTo
        if (bidTo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bidTo)
        }
        // For example, step = 5 writes 1 then 5, while a null step writes only 0.
        val step = this.step
        if (step == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(step)
        }
    }
}
