/*
 * Pairs a mutable list of bids with a separately supplied totalCount.
 */
package rs.fensaria.app.tatatu.model.auctions

data class AuctionBids(
        val items: ArrayList<AuctionBid>,
        val totalCount: Int
)
