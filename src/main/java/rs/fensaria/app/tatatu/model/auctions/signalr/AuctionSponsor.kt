/*
 * Immutable auction sponsor record that implements Serializable, so it can travel through Java
 * serialization.
 */
package rs.fensaria.app.tatatu.model.auctions.signalr

import java.io.Serializable

data class AuctionSponsor(
    val auctionSponsorID: Int,
    val description: String,
    val logo: String,
    val name: String,
    val title: String
) : Serializable
