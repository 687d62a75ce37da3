/*
 * Immutable value holding only the integer ID of the auction being checked out.
 */
package rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model

data class CheckoutConfirmation (
        val auctionID:Int

)
