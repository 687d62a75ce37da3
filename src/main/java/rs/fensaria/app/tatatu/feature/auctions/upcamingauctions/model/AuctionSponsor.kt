/*
 * Holds a sponsor's name, title, description and logo along with an untyped auction list.
 */
package rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model

data class AuctionSponsor(
    val auction: List<Any>,
    val auctionSponsorId: Int,
    val description: String,
    val logo: String,
    val name: String,
    val title: String
)
