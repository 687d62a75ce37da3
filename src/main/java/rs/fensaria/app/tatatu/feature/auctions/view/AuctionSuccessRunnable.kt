/*
 * Holds one sheet so that closing it can be posted and run later.
 */
package rs.fensaria.app.tatatu.feature.auctions.view

import rs.fensaria.app.tatatu.feature.auctions.utils.AuctionSuccessBid

/**
 * Closes the bid success sheet; LiveAuctionFragment posts it to run a while after showing the
 * sheet.
 */
class AuctionSuccessRunnable(private val successBid: AuctionSuccessBid) : Runnable {
    override fun run() {
        // Skipped if the sheet is no longer added. State loss is allowed because the delay may
        // outlast the saved state.
        if (successBid.isAdded) successBid.dismissAllowingStateLoss()
    }
}
