/*
 * Serializable snapshot of one auction with its bids, media, sponsor and bid amounts, plus two
 * helpers that read its end or start timestamp as UTC and return the whole seconds between now and
 * that moment.
 */
package rs.fensaria.app.tatatu.model.auctions.signalr

import java.io.Serializable
import java.util.TimeZone

data class Auction(
    val active: Boolean,
    val auctionBids: ArrayList<AuctionBid>,
    val auctionId: Int,
    val auctionMedia: List<AuctionMedia>,
    val auctionProductName: String,
    val auctionProductDescription: String,
    val description: String,
    val auctionSponsor: AuctionSponsor,
    val auctionStartDateTime: String,
    val currentBidTTU: Int,
    val currentBidUserId: String,
    val endDateTime: String,
    val nextBidTTU: Int,
    var timeRemaningSeconds: Int,
    var startingBid: Int
): Serializable {
    /**
     * Sets the shared auctionTimeDateFormat to UTC, then integer-divides the millis left by 1000:
     * an end 90500 ms ahead gives 90, a past end goes negative, and a null parse returns 0.
     */
    fun remainingTimeSeconds(): Int {
        auctionTimeDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = auctionTimeDateFormat.parse(endDateTime)
        val time = date?.time
        val seconds = time?.minus(System.currentTimeMillis())?.div(1000)

        return seconds?.toInt() ?: 0
    }

    /**
     * Same computation on auctionStartDateTime, so it stays positive until the auction starts.
     */
    fun auctionStartTimeSeconds(): Int {
        auctionTimeDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = auctionTimeDateFormat.parse(auctionStartDateTime)
        val time = date?.time
        val seconds = time?.minus(System.currentTimeMillis())?.div(1000)

        return seconds?.toInt() ?: 0
    }
}
