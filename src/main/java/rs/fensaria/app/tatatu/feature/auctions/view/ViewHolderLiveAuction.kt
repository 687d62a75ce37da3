package rs.fensaria.app.tatatu.feature.auctions.view

import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.databinding.TabAuctionLiveListItemBinding

/** A card of the live auctions tab. */
class ViewHolderLiveAuction(val binding: TabAuctionLiveListItemBinding) : RecyclerView.ViewHolder(binding.root)
