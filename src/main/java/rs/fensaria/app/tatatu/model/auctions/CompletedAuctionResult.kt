/*
 * Holds one finished auction's record: auction and product details, end time, highest bid and
 * bidder, checkout state and identifiers, plus contact and delivery fields.
 */
package rs.fensaria.app.tatatu.model.auctions

import java.util.UUID

/**
 * Every property is a nullable var defaulting to null, so an instance may be partly filled.
 */
data class CompletedAuctionResult(
    var auctionId: Int? = null,
    var auctionName: String? = null,
    var auctionDescription: String? = null,
    var auctionProductId: Int? = null,
    var auctionProductName: String? = null,
    var auctionProductDescription: String? = null,

    var auctionEndDateTime: String? = null,
    var highestBid: Int? = null,
    var highestBidUserId: UUID? = null,
    var winnerCheckedOut: Boolean? = null,
    var checkoutTransactionId: UUID? = null,
    var walletId: UUID? = null,
    var fullName: String? = null,
    var address: String? = null,
    var postcode: String? = null,
    var countryCode: String? = null,
    var timeZone: String? = null,
    var emailAddress: String? = null,
    var phoneNumber: String? = null
)
