/*
 * Holds a single bid together with the bidder's name, username and image.
 */
package rs.fensaria.app.tatatu.model.auctions

import java.util.UUID

data class AuctionBid(
        var fullName: String?,
        var username: String?,
        var profileImageName: String? = null,
        var auctionBidId: Int,
        var auctionId: Int? = null,
        var tttUserId: UUID? = null,
        var userId: String?,
        var bid: Int,
        var createdDateTime: String? = null
) {
    /**
     * Hashes by auctionBidId alone, while the generated equals still compares every property.
     */
    override fun hashCode(): Int {
        return auctionBidId
    }
}
