/*
 * Maps a row position to a bidder and hands that bidder's id to the fragment.
 */
package rs.fensaria.app.tatatu.feature.auctions.view

import rs.fensaria.app.tatatu.model.auctions.AuctionBids

/**
 * A tap on a row of LiveAuctionFragment's bid list opens that bidder's profile.
 */
class BidItemClickListener(
    private val fragment: LiveAuctionFragment,
    private val bids: AuctionBids
) : BidListAdapter.ItemClickListener {
    override fun itemClick(position: Int) {
        // The position indexes bids.items directly, and a bid without a userId throws.
        fragment.openProfile(bids.items[position].userId!!)
    }
}
