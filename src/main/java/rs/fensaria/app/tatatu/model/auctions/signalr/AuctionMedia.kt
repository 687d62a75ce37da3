/*
 * Serializable description of one media item tied to an auction product.
 */
package rs.fensaria.app.tatatu.model.auctions.signalr

import java.io.Serializable

data class AuctionMedia(
    val auctionMediaID: Int,
    val auctionProductID: Int,
    val identifier: String,
    val mediaType: String,
    val mediaUrl: String
): Serializable
