/*
 * Shows upcoming auctions as list rows, each with a product image, a name, an optional sponsor
 * block and a live countdown to the auction start. The adapter keeps one mutable list that
 * refreshItemsList replaces and loadMore extends, and both redraw every row. Binding a row parses
 * the item's start time as UTC and starts a one-second CountDownTimer. The timer is stored as a
 * tag on the countdown view, so the next bind of a recycled holder cancels it before starting its
 * own. A Koin-injected PreferenceHelper supplies the current user id, which is compared with the
 * item's highest bidder.
 */
package rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.GlideApp
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.core.util.prettifySecondsDuration
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.databinding.UpcomingAuctionItemListNdBinding
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.Item

class UpcomingAuctionAdapter(
    val context: Context,
    var auctionHistoryList: ArrayList<Item>,
    private val onItemClick: (Item) -> Unit
) :
    RecyclerView.Adapter<ViewHolderUpcomingAuction>(), KoinComponent {
    private var timer: CountDownTimer? = null
    override fun getItemCount(): Int {
        return auctionHistoryList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshItemsList(auctionHistoryList: ArrayList<Item>) {
        // Swaps the contents in place, so the adapter keeps the same list object, and
        // notifyDataSetChanged rebinds every row.
        this.auctionHistoryList.clear()
        this.auctionHistoryList.addAll(auctionHistoryList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadMore(auctionHistoryList: ArrayList<Item>) {
        // Appends the new page after the current items, with no check for items already present.
        this.auctionHistoryList.addAll(auctionHistoryList)
        notifyDataSetChanged()
    }

    fun getListSize(): Int {
        return auctionHistoryList.size
    }

    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val auctionTimeDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    private val preferenceHelper: PreferenceHelper by inject()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderUpcomingAuction {
        val binding: UpcomingAuctionItemListNdBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.upcoming_auction_item_list_nd,
            parent,
            false
        )
        return ViewHolderUpcomingAuction(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ViewHolderUpcomingAuction,
        position: Int
    ) {
        val item = auctionHistoryList[position]

        // The image is loaded only when there is at least one media entry, and only the first
        // entry's URL is used.
        if (item.auctionProduct?.auctionMedia?.size!! > 0) {
            GlideApp.with(context)
                .load(item.auctionProduct?.auctionMedia?.get(0)?.mediaUrl)
                .apply(RequestOptions.centerCropTransform())
                .into(holder.binding.auctionProductImage)
        }

        holder.binding.tvProductName.text = item.name

        // When the stored user id equals the item's highest bidder id, the first three characters
        // of the won-it text get a black span; otherwise the last-bidder text is used unstyled.
        val mSpanBoldBlack: Spannable = if (preferenceHelper.userTTUId == item.highestBidUserId) {
            SpannableString(context.getString(R.string.you_won_it_for)).apply {
                setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    0,
                    3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            SpannableString(context.getString(R.string.last_bidder_won_it_for))
        }

        // The visibility is the value of the whole if expression: with no sponsor the block is
        // hidden, otherwise the else branch fills in the name and logo and then yields VISIBLE.
        holder.itemView.findViewById<View>(R.id.iSponsor).visibility =
            if (item.auctionSponsor == null)
                View.GONE
            else {
                holder.itemView.findViewById<LinearLayout>(R.id.iSponsor).gravity = Gravity.CENTER
                holder.itemView
                    .findViewById<LinearLayout>(R.id.iSponsor)
                    .findViewById<TextView>(R.id.tvSponsorName)
                    .text = item.auctionSponsor!!.name
                holder.itemView
                    .findViewById<LinearLayout>(R.id.iSponsor)
                    .findViewById<ImageView>(R.id.ivSponsorLogo)
                    .setPicture(item.auctionSponsor!!.logo)

                View.VISIBLE
            }

        holder.itemView.setOnClickListener { onItemClick(item) }

        // The start time is read as UTC, and the difference is then taken against the device clock
        // in epoch millis.
        auctionTimeDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // Seconds until the start, truncated: a start 90,500 ms away gives 90. An unparsable or
        // null date gives null, which shows as 0 below, and a start already past gives a negative
        // value.
        val startTime =
            (try { auctionTimeDateFormat.parse(item.startDateTime) } catch (e: Exception) { null })?.time?.minus(System.currentTimeMillis())
                ?.div(1000)
        holder.binding.tvAuctionUpcoming.text =
            prettifySecondsDuration((startTime ?: 0).toInt())

        (holder.binding.tvAuctionUpcoming.getTag(R.id.tvAuctionUpcoming) as? CountDownTimer)?.cancel()
        // The previous timer taken from this view's tag was cancelled just above; the new one runs
        // startTime × 1000 ms, so 90 seconds gives 90,000 ms with ticks every second.
        val timerCount: CountDownTimer = object : CountDownTimer(((startTime?.toInt() ?: 0).toLong() * 1000), 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // The remaining time is truncated to whole seconds: 89,400 ms shows as 89.
                val secondsRemaining = (millisUntilFinished / 1000).toInt()
                holder.binding.tvAuctionUpcoming.text = prettifySecondsDuration(secondsRemaining)
            }

            override fun onFinish() {

            }
        }
        timerCount.start()
        // Keying the tag by the countdown view's id lets a later bind of this holder find and
        // cancel this timer.
        holder.binding.tvAuctionUpcoming.setTag(R.id.tvAuctionUpcoming, timerCount)
        this.timer = timerCount
    }
}
