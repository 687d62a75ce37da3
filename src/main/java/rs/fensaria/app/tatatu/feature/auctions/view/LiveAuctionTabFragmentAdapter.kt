/*
 * Shows live auctions as RecyclerView rows, each with a product image, a name, an optional
 * sponsor, the next bid price and a countdown. When a row is bound, the first bid's user id
 * decides which of the two buttons appears. Both buttons save the auction id to the injected
 * preferences before calling their callback. Each holder owns one CountDownTimer kept in a map,
 * and detaching from the RecyclerView cancels them all.
 */
package rs.fensaria.app.tatatu.feature.auctions.view

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.util.GlideApp
import rs.fensaria.app.tatatu.core.util.prettifySecondsDuration
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.model.auctions.signalr.Auction

class LiveAuctionTabFragmentAdapter(
    val context: Context,
    val userId: String,
    var auctionHistoryList: ArrayList<Auction>,
    private val activity: Activity,
    private val onItemClick: (Auction) -> Unit,
    private val onBidClick: (Auction) -> Unit
) : RecyclerView.Adapter<ViewHolderLiveAuction>(), KoinComponent {

    private var timer: CountDownTimer? = null
    /**
     * Keyed by holder, so a recycled holder is left with at most one running timer.
     */
    private val holderTimers = HashMap<ViewHolderLiveAuction, CountDownTimer>()
    /**
     * Resolved lazily through Koin on first access, which happens only when a button is clicked.
     */
    val sharedPreferences: PreferenceHelper by inject()

    /**
     * Cancels every timer, so none keeps writing into detached views or calls onFinish after
     * detach.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        holderTimers.values.forEach { it.cancel() }
        holderTimers.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int {
        return auctionHistoryList.size
    }

    /**
     * Changes the contents in place, so the adapter keeps reading the same list object.
     */
    fun refreshItemsList(auctionList:ArrayList<Auction>){
        auctionHistoryList.clear()
        auctionHistoryList.addAll(auctionList)
        notifyDataSetChanged()
    }
    /**
     * Adds the single auction at the end, then redraws every row.
     */
    fun refreshItemsList(auction: Auction) {
        auctionHistoryList.add(auction)
        notifyDataSetChanged()
    }

    /**
     * Appends a page of auctions after the current ones rather than replacing them.
     */
    fun loadMore(auctionHistoryList: ArrayList<Auction>) {
        this.auctionHistoryList.addAll(auctionHistoryList)
        notifyDataSetChanged()
    }

    fun getListSize() = auctionHistoryList.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderLiveAuction {
        return ViewHolderLiveAuction(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.tab_auction_live_list_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolderLiveAuction, position: Int) {

        auctionHistoryList[position].run {
            // Loads only the first media item; a null media list counts as size 0 and loads
            // nothing.
            if ((auctionMedia?.size ?: 0) > 0) {
                GlideApp.with(context).load(auctionMedia?.get(0)?.mediaUrl)
                    .apply(RequestOptions.centerCropTransform())
                    .into(holder.binding.auctionProductImage)
            }
           holder.binding.tvProductName.text = auctionProductName
            auctionSponsor?.run {
                holder.binding.iSponsor.llSponsorLayout.gravity = Gravity.CENTER
                holder.binding.iSponsor.tvSponsorName.text = name
                holder.binding.iSponsor.ivSponsorLogo.setPicture(logo)
                holder.binding.iSponsor.root.visibility = View.VISIBLE
            } ?: run {
                holder.binding.iSponsor.root.visibility = View.GONE
            }

            if (auctionBids.isNullOrEmpty()) {
                holder.binding.viewAuctionNowButton.visibility = View.VISIBLE
            } else {

                // If this user placed the first bid, only the view button shows. Otherwise the
                // view button turns INVISIBLE, which keeps its layout space, and the bid button
                // shows.
                if (userId == auctionBids?.first()?.userId) {
                    holder.binding.viewAuctionNowButton.visibility = View.VISIBLE
                    holder.binding.tvBidNow.visibility = View.GONE
                } else {
                    holder.binding.viewAuctionNowButton.visibility = View.INVISIBLE
                    holder.binding.tvBidNow.visibility = View.VISIBLE

                }
            }

            holder.binding.tvBidNow.setOnClickListener {
                // Stored before the callback runs, so whatever handles the click can read the
                // chosen auction id. The prompt places the quick bid of the next step.
                sharedPreferences.clickedAuctionID = auctionId
                onBidClick(this)
            }
            holder.binding.viewAuctionNowButton.setOnClickListener {
                sharedPreferences.clickedAuctionID = auctionId
                onItemClick(this) }
            // Updates the remaining time every second and leaves the screen once the auction ends
            holderTimers.remove(holder)?.cancel()
            // The duration is read once from remainingTimeSeconds(). For example, 90 seconds gives
            // a 90000 ms timer that ticks every 1000 ms, about 90 times.
            object : CountDownTimer(1000L * this.remainingTimeSeconds(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Reads remainingTimeSeconds() again instead of using millisUntilFinished, so
                    // the label comes from the auction, not from the timer's own count.
                    holder.binding.tvAuctionEnds.text = this@run.remainingTimeSeconds().prettifySecondsDuration()

                }

                override fun onFinish() {
                    // Leaves the screen only while no checkout congratulations dialog is set.
                    if (BaseFragment.checkoutCongratulationsDialog == null)
                        activity.onBackPressed()
                }
            }.run {
                start()
                timer = this
                // Stored under the holder so the next bind of that holder, or a detach, can cancel
                // it.
                holderTimers[holder] = this
            }
            // The price field shows nextBidTTU as plain text.
            holder.binding.currentPrice.text = "$nextBidTTU"

        }
    }
}
