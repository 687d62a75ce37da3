package rs.fensaria.app.tatatu.feature.auctions.view

import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.databinding.AuctionBidScreenItemBinding

/** A row of BidListFinishedAdapter: one bid of an ended auction. */
class BidItemFinishedVH(val binding: AuctionBidScreenItemBinding) : RecyclerView.ViewHolder(binding.root)
