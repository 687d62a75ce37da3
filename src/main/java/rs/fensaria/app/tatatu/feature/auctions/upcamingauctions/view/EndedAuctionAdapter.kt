/*
 * Binds ended-auction Items into list rows. The ArrayList given to the constructor is kept and
 * changed in place: refreshItemsList replaces its contents, loadMore appends to it, and both
 * redraw every row. For each row, onBindViewHolder loads the first media image. It then compares
 * the stored user id with the highest bidder to choose between the checkout and view buttons, and
 * fills in the sponsor block, the price and the end date. Clicks go back to the caller through the
 * two lambdas. Checkout is only forwarded when the item reports enough TTU.
 */
package rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.GlideApp
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.core.util.formatTTUTokens
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.databinding.EndedAuctionItemListNdBinding
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.Item

class EndedAuctionAdapter(val context: Context, var auctionHistoryList: ArrayList<Item>,
                          private val onCheckoutClick: (Item) -> Unit,
                          private val onItemClick: (Item) -> Unit):
        RecyclerView.Adapter<ViewHolderEndedAuction>(), KoinComponent {
    private var timer: CountDownTimer? = null
    val auctionTimeDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    /**
     * Koin resolves this lazily on first access, which is the first bind.
     */
    private val preferenceHelper: PreferenceHelper by inject()
    /**
     * This pattern has no zone or fractional seconds, so timestamps are read in the device's
     * default time zone.
     */
    val formatter =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    override fun getItemCount(): Int {
        return auctionHistoryList.size
    }

    fun getListSize(): Int {
        return auctionHistoryList.size
    }

    /**
     * The adapter's own list is cleared and refilled rather than reassigned, so any outside
     * reference to the constructor's list sees the change too.
     */
    fun refreshItemsList(auctionHistoryList:ArrayList<Item>) {
        this.auctionHistoryList.clear()
        this.auctionHistoryList.addAll(auctionHistoryList)
        notifyDataSetChanged()
    }

    fun loadMore(auctionHistoryList:ArrayList<Item>){
        this.auctionHistoryList.addAll(auctionHistoryList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderEndedAuction {
        var binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),R.layout.ended_auction_item_list_nd,parent,false)
        return ViewHolderEndedAuction(binding as EndedAuctionItemListNdBinding)
    }

    override fun onBindViewHolder(holder: ViewHolderEndedAuction, position: Int) {
        val item = auctionHistoryList.get(position)
        // Only the first media entry is shown. The !! throws NullPointerException if
        // auctionProduct or auctionMedia is null.
        if (item.auctionProduct?.auctionMedia?.size!! > 0) {
            GlideApp.with(context).load(item.auctionProduct?.auctionMedia?.get(0)?.mediaUrl)
                    .apply(RequestOptions.centerCropTransform()).into(holder.binding.auctionProductImage)
        }
        holder.binding.tvProductName.text = item.name
        // Matching ids mean the current user won. The checkout button shows until winnerCheckedOut
        // becomes true, and after that the view button shows instead. The !! on winnerCheckedOut
        // throws if the flag is null.
        if (preferenceHelper.getUserTTUId() == item.highestBidUserId) {
            if (!item.winnerCheckedOut!!) {
                holder.binding.checkoutButton.visibility = View.VISIBLE
                holder.binding.viewAuctionNowButton.visibility = View.GONE
            } else {
                holder.binding.checkoutButton.visibility = View.GONE
                holder.binding.viewAuctionNowButton.visibility = View.VISIBLE
            }
            val coloredText = SpannableString(context.getString(R.string.you_won_it_for))
            coloredText.setSpan(ForegroundColorSpan(Color.BLACK),0,3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val coloredText = SpannableString(context.getString(R.string.last_bidder_won_it_for))
            holder.binding.checkoutButton.visibility = View.GONE;
            holder.binding.viewAuctionNowButton.visibility = View.VISIBLE
        }

        // The if-expression yields the visibility. Its sponsor branch also centres the block and
        // sets the name and logo as side effects before returning VISIBLE.
        holder.itemView.findViewById<View>(R.id.iSponsor).visibility =
                if (item.auctionSponsor != null) {
                    (holder.itemView.findViewById<View>(R.id.iSponsor) as LinearLayout).gravity =
                            Gravity.CENTER
                    holder.itemView.findViewById<View>(R.id.iSponsor).findViewById<TextView>(R.id.tvSponsorName).text =
                            item.auctionSponsor!!.name
                    holder.itemView.findViewById<View>(R.id.iSponsor)
                            .findViewById<ImageView>(R.id.ivSponsorLogo)
                            .setPicture(item.auctionSponsor!!.logo)

                    View.VISIBLE
                } else
                    View.GONE
        // Listeners are reassigned on every bind and capture this position's item, so a recycled
        // row never fires for the item it showed before.
        holder.binding.checkoutButton.setOnClickListener {
            // A null flag throws here. A false flag shows a long toast instead of calling
            // onCheckoutClick.
            if (item.enoughTtuToCheckout!!) {
                onCheckoutClick(item)
            } else {
                Toast.makeText(context, context.getString(R.string.not_enough_ttu_to_checkout), Toast.LENGTH_LONG).show()
            }

        }
        holder.binding.viewAuctionNowButton.setOnClickListener {
            onItemClick(item)
        }
        // A null highestBid leaves the text null, because the safe calls short-circuit.
        holder.binding.currentPrice.text = item.highestBid?.toInt()?.formatTTUTokens()
        var futureDate: Date? = null
        // parse(String) throws ParseException when endDateTime does not match the pattern from its
        // start. Trailing text after a match is ignored.
        futureDate = formatter.parse(item.endDateTime)
        var calendar = Calendar.getInstance()
        calendar.setTime(futureDate);
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG,Locale.getDefault())
        val year = calendar.get(Calendar.YEAR)
        // The text is the full month name in the device locale, then the day, a comma, two spaces
        // and the year.
        holder.binding.tvAuctionEnds.text = "${month} ${day},  ${year}"
    }
}
