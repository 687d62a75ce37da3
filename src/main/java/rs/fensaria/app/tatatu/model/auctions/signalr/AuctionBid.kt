/*
 * Serializable record of one bid on an auction, with a no-argument copy() that builds a new
 * AuctionBid from the same field values.
 */
package rs.fensaria.app.tatatu.model.auctions.signalr

import java.io.Serializable

data class AuctionBid (
    var auctionBidId: Int,
    val auctionId: Int,
    val bid: Int,
    val createdDateTime: String,
    val fullName: String,
    val profileImageName: String,
    val tttUserId: String,
    val username: String?,
    val userId: String
): Serializable {
    /**
     * Passes each property positionally, so the new instance equals the old one.
     */
    fun copy() = AuctionBid(
        auctionBidId,
        auctionId,
        bid,
        createdDateTime,
        fullName,
        profileImageName,
        tttUserId,
        username,
        userId
    )
}
