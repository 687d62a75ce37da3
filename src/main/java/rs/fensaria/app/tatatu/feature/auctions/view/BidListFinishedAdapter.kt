/*
 * Lists the bids of a finished auction and labels the first row as winner and the rest as bidders.
 * Each tap passes the bidder's user id to the onProfileClick callback supplied by the fragment,
 * and that callback decides where to go.
 */
package rs.fensaria.app.tatatu.feature.auctions.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.databinding.AuctionBidScreenItemBinding
import rs.fensaria.app.tatatu.model.auctions.AuctionBid

class BidListFinishedAdapter(val fragment: AuctionsItemBidsFragment,
                             var bidList: ArrayList<AuctionBid>,
                             var mItemClickListener: BidListAdapter.ItemClickListener,
                             private val showFollowButtons: Boolean = true,
                             val onProfileClick: (String) -> Unit) : RecyclerView.Adapter<BidItemFinishedVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BidItemFinishedVH {
        val binding: AuctionBidScreenItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.auction_bid_screen_item, parent, false)
        return BidItemFinishedVH(binding)
    }

    override fun onBindViewHolder(holder: BidItemFinishedVH, position: Int) {
        holder.binding.bid = bidList[position]

        setProfilePicture(holder.binding.bidAvatar.roundAvatarImageView.findViewById(R.id.picture),bidList[position].profileImageName)
        // The bid amount is written into the balance view, which the next line hides, so the
        // amount does not show.
        holder.binding.bidAvatar.followerTTUBalanceTextView.text = "${bidList[position].bid}"
        holder.binding.bidAvatar.followerTTUBalanceTextView.visibility = View.GONE
        // The winner label depends only on position 0, so the list must arrive ordered with the
        // winning bid first.
        holder.binding.bidAvatar.tvLabel.text = if (position == 0) fragment.getString(R.string.winner) else fragment.getString(
                R.string.bidder)
        holder.binding.root.setOnClickListener { view ->
            val userId = bidList[position].userId ?: ""
            onProfileClick(userId)
        }
    }

    override fun getItemCount(): Int {
        return bidList.size
    }

    interface ItemClickListener {
        fun itemClick(position: Int)
    }
}
