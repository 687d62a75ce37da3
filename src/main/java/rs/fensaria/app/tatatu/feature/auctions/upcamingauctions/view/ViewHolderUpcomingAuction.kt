package rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.view

import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.databinding.UpcomingAuctionItemListNdBinding

/** A card of the upcoming auctions tab. */
class ViewHolderUpcomingAuction(val binding: UpcomingAuctionItemListNdBinding) : RecyclerView.ViewHolder(binding.root)
