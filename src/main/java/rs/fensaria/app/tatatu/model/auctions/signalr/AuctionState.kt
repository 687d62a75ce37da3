/*
 * Snapshot that holds a list of current auctions, one next auction and a list of next auctions.
 */
package rs.fensaria.app.tatatu.model.auctions.signalr

import java.util.ArrayList

data class AuctionState(
    val currentAuctions: ArrayList<Auction>,
    val nextAuction: Auction,
    val nextAuctions: List<Auction>
)
