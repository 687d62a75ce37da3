/*
 * Holds one auction entry, works out the seconds until its start, and makes the entry Parcelable.
 * writeToParcel and CREATOR.createFromParcel form a pair that must handle fields in the same order
 * with the same encoding. Nullable primitives carry a 0/1 presence int and strings use
 * writeString/readString. Bids and the sponsor are Java-serialized, while the product uses its own
 * Parcelable code.
 */
package rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model

import android.os.Parcel
import android.os.Parcelable

import java.util.TimeZone

import rs.fensaria.app.tatatu.model.auctions.AuctionProduct
import rs.fensaria.app.tatatu.model.auctions.signalr.AuctionBid
import rs.fensaria.app.tatatu.model.auctions.signalr.AuctionSponsor
import rs.fensaria.app.tatatu.model.auctions.signalr.auctionTimeDateFormat

/**
 * Every property defaults to null, so an instance can be built from partial data.
 */
data class Item(
    val enoughTtuToCheckout: Boolean? = null,
    val auctionBid: List<AuctionBid>? = null,
    val auctionId: Int? = null,
    val auctionProduct: AuctionProduct? = null,
    val auctionProductId: Int? = null,
    val auctionSponsor: AuctionSponsor? = null,
    val auctionSponsorId: Int? = null,
    val checkoutTransactionId: String? = null,
    val description: String? = null,
    val endDateTime: String? = null,
    val highestBid: Int? = null,
    val highestBidUserId: String? = null,
    val name: String? = null,
    val startDateTime: String? = null,
    val startingBid: Double? = null,
    val status: String? = null,
    val winnerCheckedOut: Boolean? = null
) : Parcelable {

    // Seconds from now until the auction start (UTC), or 0 if the start date can't be parsed.
    fun auctionStartTimeSeconds(): Int {
        // Setting UTC changes the shared auctionTimeDateFormat for every other user too, and it
        // must happen before parse so the start string is read as UTC.
        auctionTimeDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // Example: a start 90,500 ms after now gives 90500 / 1000 = 90, and a start already passed
        // gives a negative number. A null or unparsable startDateTime throws inside the try and
        // yields 0.
        return ((try { auctionTimeDateFormat.parse(startDateTime) } catch (e: Exception) { null })
            ?.time)?.minus(System.currentTimeMillis())?.div(1000)?.toInt() ?: 0
    }

    //region Parcelling
    override fun describeContents(): Int = 0

    /**
     * Each field's position and encoding must match createFromParcel, because adding, removing or
     * reordering a field on one side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A leading 0 marks null, while 1 is followed by the value, and booleans are stored as 1
        // or 0.
        if (enoughTtuToCheckout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enoughTtuToCheckout) 1 else 0)
        }
        if (auctionBid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count comes first so the reader knows how many serialized bids to read.
            parcel.writeInt(auctionBid.size)
            auctionBid.forEach { parcel.writeSerializable(it) }
        }

        if (auctionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(auctionId)
        }
        if (auctionProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This is read back by AuctionProduct.CREATOR, so both sides depend on that class
            // keeping its own format.
            auctionProduct.writeToParcel(parcel, flags)
        }
        if (auctionProductId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(auctionProductId)
        }
        // There is no presence flag here, since writeSerializable records null itself and the
        // reader casts to a nullable AuctionSponsor.
        parcel.writeSerializable(auctionSponsor)

        if (auctionSponsorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(auctionSponsorId)
        }
        // Strings need no flag because writeString and readString carry null themselves.
        parcel.writeString(checkoutTransactionId)
        parcel.writeString(description)
        parcel.writeString(endDateTime)
        if (highestBid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(highestBid)
        }
        parcel.writeString(highestBidUserId)
        parcel.writeString(name)
        parcel.writeString(startDateTime)
        if (startingBid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(startingBid)
        }
        parcel.writeString(status)
        if (winnerCheckedOut == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (winnerCheckedOut) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(
                    enoughTtuToCheckout = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    auctionBid = if (parcel.readInt() == 0) null
                    else mutableListOf<AuctionBid>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readSerializable() as AuctionBid)
                        }
                    },
                    auctionId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    auctionProduct = if (parcel.readInt() == 0) null else AuctionProduct.CREATOR.createFromParcel(
                        parcel
                    ),
                    auctionProductId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    auctionSponsor = parcel.readSerializable() as AuctionSponsor?,
                    auctionSponsorId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    checkoutTransactionId = parcel.readString(),
                    description = parcel.readString(),
                    endDateTime = parcel.readString(),
                    highestBid = if (parcel.readInt() == 0) null else parcel.readInt(),
                    highestBidUserId = parcel.readString(),
                    name = parcel.readString(),
                    startDateTime = parcel.readString(),
                    startingBid = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    status = parcel.readString(),
                    winnerCheckedOut = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            // Slots start as null until Android fills them.
            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }
    //endregion Parcelling
}
