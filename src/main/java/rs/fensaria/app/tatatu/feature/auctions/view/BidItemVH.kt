package rs.fensaria.app.tatatu.feature.auctions.view

import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.databinding.AuctionBidItemBinding

/** A row of BidListAdapter: one bid of a live auction. */
class BidItemVH(val binding: AuctionBidItemBinding) : RecyclerView.ViewHolder(binding.root)
