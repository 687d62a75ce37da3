package rs.fensaria.app.tatatu.model.auctions

/**
 * Model used for checking out an auction.
 */
data class CheckoutRequest(
        var auctionId: Int? = null
)
