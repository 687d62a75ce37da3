/*
 * Shows the full bid history of a live auction with each bidder's avatar and bid time, and routes
 * taps to the tapped bidder's profile. The fragment seeds bidList and later calls add with a fresh
 * list, from which only unseen bids are inserted. Bid times arrive as UTC strings and are
 * reformatted for display by formatDateAuctionBid during binding.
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
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.databinding.LiveAuctionBidListItemBinding
import rs.fensaria.app.tatatu.model.auctions.AuctionBid
import rs.fensaria.app.tatatu.model.auctions.signalr.auctionTimeDateFormat

class LiveAuctionAllBidsAdapter(val fragment: BaseFragment,
                                var bidList: ArrayList<AuctionBid>,
                                var mItemClickListener: BidListAdapter.ItemClickListener,
                                var myProfileUserId : String? = null) : RecyclerView.Adapter<LiveAuctionBidItemVH>() {
    //OnClickListener interface

    interface ItemClickListener {
        fun itemClick(position: Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveAuctionBidItemVH {
        val binding: LiveAuctionBidListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.live_auction_bid_list_item, parent, false)
        return LiveAuctionBidItemVH(binding)
    }

    override fun onBindViewHolder(holder: LiveAuctionBidItemVH, position: Int) {
        holder.binding.bid = bidList[position]

        holder.binding.bidAvatar.followerTTUBalanceTextView.visibility = View.GONE
        holder.binding.bidAvatar.roundAvatarImageView.visibility = View.VISIBLE
        holder.binding.bidAvatar.tvLabel.visibility = View.VISIBLE

        setProfilePicture(holder.binding.bidAvatar.roundAvatarImageView.findViewById(R.id.picture), bidList[position].profileImageName)
        holder.binding.bidAvatar.tvLabel.text = formatDateAuctionBid(bidList[position].createdDateTime)

        holder.binding.root.setOnClickListener { view ->
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // A row whose userId matches myProfileUserId opens the own-profile destination. Any
            // other row, or a missing myProfileUserId, opens the public profile.
            if (TextUtils.isEmpty(myProfileUserId).not() && bidList[currentPosition].userId == myProfileUserId){
                fragment.findNavController()
                    .navigate(R.id.action_liveAuctionFragment_to_myProfileFragment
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
     * Parses with the shared auctionTimeDateFormat after forcing its time zone to UTC, then
     * formats with a new SimpleDateFormat in the device locale and default time zone to give month
     * name, day, hour and minute. Setting the zone changes that shared formatter for every other
     * caller too.
     */
    fun formatDateAuctionBid(date: String?): String {
        // Server times are in UTC
        auctionTimeDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val sdf = SimpleDateFormat("MMMM dd, HH:mm", Locale.getDefault())
        return sdf.format(auctionTimeDateFormat.parse(date))
    }


    /**
     * Each incoming bid whose id is absent from bidList is inserted at the same index it has in
     * auctionBids, in ascending order. With bidList [B, C] and auctionBids [A, B, C], only A is
     * new, so it goes to index 0 and gives [A, B, C].
     */
    fun add(auctionBids:java.util.ArrayList<AuctionBid>){

        val differentBids = mutableListOf<Int>()
        var index = 0

        for (auctionBid in auctionBids){
            // firstOrNull returns null when the id is unseen, so the elvis branch records that
            // index.
            bidList.firstOrNull { auctionBid.auctionBidId == it.auctionBidId } ?: differentBids.add(index)
            index++
        }

        for (difIndex in differentBids){
            bidList.add(difIndex, auctionBids[difIndex])
            notifyItemInserted(difIndex)
        }
    }


}
