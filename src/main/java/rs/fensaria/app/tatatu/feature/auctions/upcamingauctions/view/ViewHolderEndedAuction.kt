package rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.view

import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.databinding.EndedAuctionItemListNdBinding

/** A card of the ended auctions and of the purchase history. */
class ViewHolderEndedAuction(val binding: EndedAuctionItemListNdBinding) : RecyclerView.ViewHolder(binding.root)
