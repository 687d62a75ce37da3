/*
 * Shows live auction bids in a RecyclerView with the newest on top, and opens the bidder's profile
 * when a row is tapped. The hosting fragment supplies the starting list and later pushes updates
 * through add, which inserts at index 0 so the highest bid stays first. Rows bind the bid model
 * through data binding and load the avatar picture by image name.
 */
package rs.fensaria.app.tatatu.feature.auctions.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.databinding.AuctionBidItemBinding
import rs.fensaria.app.tatatu.model.auctions.signalr.AuctionBid

/**
 * On a tap, myProfileUserId is compared with the row's userId, and a null or empty value skips
 * that comparison.
 */
class BidListAdapter(val fragment: LiveAuctionFragment,
                     var bidList: ArrayList<AuctionBid>,
                     var mItemClickListener: ItemClickListener,
                     var myProfileUserId : String? = null) : RecyclerView.Adapter<BidItemVH>() {
    //OnClickListener interface

    interface ItemClickListener {
        fun itemClick(position: Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BidItemVH {
        val binding: AuctionBidItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.auction_bid_item, parent, false)
        return BidItemVH(binding)
    }

    override fun onBindViewHolder(holder: BidItemVH, position: Int) {
        holder.binding.bid = bidList[position]
        // The avatar layout also carries a balance view, so it is hidden and the round image is
        // shown again on each bind of a recycled row.
        holder.binding.bidAvatar.followerTTUBalanceTextView.visibility = View.GONE
        holder.binding.bidAvatar.roundAvatarImageView.visibility = View.VISIBLE

        setProfilePicture(holder.binding.bidAvatar.roundAvatarImageView.findViewById(R.id.picture),  bidList[position].profileImageName)

        holder.binding.root.setOnClickListener { view ->
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            if (TextUtils.isEmpty(myProfileUserId).not() && bidList[currentPosition].userId == myProfileUserId){
                fragment.findNavController()
                    .navigate(R.id.action_liveAuctionFragment_to_profileFragment
                        , bundleOf("USER_ID" to bidList[currentPosition].userId))
            } else{
                fragment.findNavController()
                    .navigate(R.id.action_liveAuctionFragment_to_profileFragment
                        , bundleOf("USER_ID" to bidList[currentPosition].userId))
            }
        }
    }


    override fun getItemCount(): Int {
        return bidList.size
    }

    /**
     * Only the first element of auctionBids is considered. It goes to the top when the list is
     * empty, or when its id differs from the current top and its bid is higher. With a top bid of
     * 100, an incoming 120 under a new id is inserted, while 90 or a repeated id is ignored.
     */
    fun add(auctionBids: List<AuctionBid>) {
        if (bidList.size == 0 && auctionBids.size > 0){
            bidList.add(0, auctionBids[0])
            notifyItemInserted(0)
        }

        else if(bidList.size > 0 && auctionBids.size >0
            && bidList[0].auctionBidId != auctionBids[0].auctionBidId
            && bidList[0].bid < auctionBids[0].bid){

            bidList.add(0, auctionBids[0])
            notifyItemInserted(0)
        }
    }


}
