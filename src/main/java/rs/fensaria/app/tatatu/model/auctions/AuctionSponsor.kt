/*
 * Plain data holder for an auction sponsor; unlike the other auction models it is neither
 * Parcelable nor Serializable.
 */
package rs.fensaria.app.tatatu.model.auctions

data class AuctionSponsor(var auctionSponsorID: Int? = null,
                          var name: String? = null,
                          var title: String? = null,
                          var description: String? = null,
                          var logo: String? = null)
