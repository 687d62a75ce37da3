package rs.fensaria.app.tatatu.model.auctions

/**
 * Model used for setting bids on auctions.
 */
data class BidRequest(
        var auctionId: Int? = null,
        var bid: Int? = null
)
