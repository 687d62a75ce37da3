/*
 * Holds one auction's details, including its nested product, sponsor and AuctionBid list, in a
 * mutable data class.
 */
package rs.fensaria.app.tatatu.model.auctions

import java.util.UUID

/**
 * Every property is nullable and defaults to null, so an Auction can be built with no arguments
 * and filled in later.
 */
data class Auction(
        var auctionID: Int? = null,
        var auctionProductId: Int? = null,
        var auctionSponsorId: Int? = null,
        var name: String? = null,
        var description: String? = null,
        var startingBid: Double? = null,
        var startDateTime: String? = null,
        var endDateTime: String? = null,
        var status: String? = null,
        var highestBid: Int? = null,
        var highestBidUserId: UUID? = null,
        var winnerCheckedOut: Boolean? = null,
        var checkoutTransactionId: UUID? = null,
        var auctionProduct: AuctionProduct? = null,
        var auctionBid: List<AuctionBid>? = null,
        var auctionSponsor: AuctionSponsor? = null
)
