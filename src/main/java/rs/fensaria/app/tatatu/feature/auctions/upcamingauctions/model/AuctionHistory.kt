/*
 * Pairs a list of items with a total count kept as a separate number.
 */
package rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model

import java.util.ArrayList

data class AuctionHistory(
    val items: ArrayList<Item>,
    val totalCount: Int
)
