package rs.fensaria.app.tatatu.feature.auctions.view

import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.databinding.LiveAuctionBidListItemBinding

/** A row of LiveAuctionAllBidsAdapter: one bid, with its time. */
class LiveAuctionBidItemVH(val binding: LiveAuctionBidListItemBinding) : RecyclerView.ViewHolder(binding.root)
