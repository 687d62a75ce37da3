/*
 * Shows a horizontal strip on the home page that pairs a wallet balance with auction cards. The
 * adapter holds the formatted token text and an AuctionState, and the holder renders one card per
 * current auction, or per upcoming auction when none are running, or a single "view all" card when
 * both lists are empty. Each bound card is dressed by its position: the wallet section appears
 * only at position 0 and the "ended" link only at the last position. Every holder runs its own
 * CountDownTimer that updates the time label each second and rotates the auction media every
 * second tick. The timer is cancelled when the view detaches and resumed from a stored end time
 * when it reattaches.
 */
package rs.fensaria.app.tatatu.feature.home.view.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.util.prettifySecondsDuration
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.createPost.view.location.getParentActivity
import rs.fensaria.app.tatatu.feature.home.view.HomePageFragmentV2
import rs.fensaria.app.tatatu.feature.post.timeline.fragment.PostTimelineFragment
import rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.auctions.signalr.Auction
import rs.fensaria.app.tatatu.model.auctions.signalr.AuctionMedia
import rs.fensaria.app.tatatu.model.auctions.signalr.AuctionState

/**
 * The fragment is the only navigation target: every card click is routed to its openLiveAuction or
 * openAuctionsHistory.
 */
class LiveAuctionHeaderAdapterSmall(
    val context: Context,
    var ttuTokens: String,
    var curAuctionState: AuctionState?,
    val fragment: HomePageFragmentV2
) : RecyclerView.Adapter<LiveAuctionHeaderAdapterSmall.LiveAuctionSmallWalletViewHolder>() {

    /**
     * Current auctions win over upcoming ones, and an empty or null state still yields one item so
     * the wallet and "view all" card can show. For example, 3 current and 5 next auctions give 3
     * items.
     */
    override fun getItemCount() = when {
        !curAuctionState?.currentAuctions.isNullOrEmpty() -> curAuctionState?.currentAuctions!!.size
        !curAuctionState?.nextAuctions.isNullOrEmpty() -> curAuctionState?.nextAuctions!!.size
        else -> 1
    }

    /**
     * Replaces the current-auction list in place, so curAuctionState and its currentAuctions must
     * be non-null or the !! throws.
     */
    fun refreshList(liveAuctionList : ArrayList<Auction>) {
        curAuctionState?.currentAuctions!!.clear()
        curAuctionState?.currentAuctions!!.addAll(liveAuctionList)

        notifyDataSetChanged()
    }

    /**
     * Appends to the same list that refreshList fills; the same non-null requirement applies.
     */
    fun loadMore(liveAuctionList: ArrayList<Auction>) {
        curAuctionState?.currentAuctions!!.addAll(liveAuctionList)
        notifyDataSetChanged()
    }

    /**
     * Only item 0 carries the visible wallet section, so only that item is redrawn.
     */
    fun setWalletBalance(ttuTokens: String) {
        this.ttuTokens = ttuTokens
        notifyItemChanged(0)
    }

    /**
     * Uses the same priority as getItemCount, so the holder can tell which position is last.
     */
    fun getListSize() = when {
        !curAuctionState?.currentAuctions.isNullOrEmpty() -> curAuctionState?.currentAuctions!!.size
        !curAuctionState?.nextAuctions.isNullOrEmpty() -> curAuctionState?.nextAuctions!!.size
        else -> 1
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveAuctionSmallWalletViewHolder {
        return LiveAuctionSmallWalletViewHolder(fragment, LayoutInflater.from(context).inflate(R.layout.common_header_wfi_v2_small_rv_item, parent, false))
    }

    /**
     * Every holder gets the whole state plus its position and indexes into the list that
     * getItemCount counted.
     */
    override fun onBindViewHolder(holder: LiveAuctionSmallWalletViewHolder, position: Int) {
        holder.bindWalletAuctionsView(ttuTokens, curAuctionState, position, getListSize())
    }

    /**
     * Swaps both the balance and the whole auction state, then redraws everything, because the
     * item count may change.
     */
    fun update(formatTTUTokens: String, newCurAuctionState: AuctionState?) {
        ttuTokens = formatTTUTokens
        curAuctionState = newCurAuctionState
        notifyDataSetChanged()
    }

    /**
     * Extends the Post-based BaseViewHolder, but all binding goes through bindWalletAuctionsView
     * instead of onBind.
     */
    class LiveAuctionSmallWalletViewHolder(
        val fragment: HomePageFragmentV2,
        itemView: View,
    ) : BaseViewHolder<Post, PostTimelineFragment.PostTimelineListener>(itemView) {

        /**
         * Views are recycled across positions, so each visibility is set explicitly in both
         * branches rather than only when needed.
         */
        fun bindWalletAuctionsView(ttuTokens: String, curAuctionState: AuctionState?, position: Int, listSize: Int) {
            if (position == listSize - 1) {
                // The double-caret icon follows the night-mode bits of uiMode. Other values fall
                // through with no image change.
                when (itemView.context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        itemView.findViewById<ImageView>(R.id.arrowEnded).setImageResource(R.drawable.ic_caret_right_double_light)
                    } // Night mode is not active, we're using the light theme

                    Configuration.UI_MODE_NIGHT_YES -> {
                        itemView.findViewById<ImageView>(R.id.arrowEnded).setImageResource(R.drawable.ic_caret_right_double_dark)
                    } // Night mode is active, we're using dark theme

                    Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                        itemView.findViewById<ImageView>(R.id.arrowEnded).setImageResource(R.drawable.ic_caret_right_double_light)
                    } // We don't know what mode we're in, assume light
                }
                itemView.findViewById<LinearLayout>(R.id.sectionEnded).visibility = View.VISIBLE
                // The history tab follows the same priority as the item count: 0 for running
                // auctions and 1 for upcoming ones. With both lists empty the click does nothing,
                // and updateAuctionsPanel hides this section in that case anyway.
                itemView.findViewById<LinearLayout>(R.id.sectionEnded).setOnClickListener {
                    when {
                        !curAuctionState?.currentAuctions.isNullOrEmpty() -> fragment.openAuctionsHistory(0)
                        !curAuctionState?.nextAuctions.isNullOrEmpty() -> fragment.openAuctionsHistory(1)
                    }
                }
            }
            else itemView.findViewById<LinearLayout>(R.id.sectionEnded).visibility = View.GONE

            // The wallet panel belongs only to the first card; later cards drop it so the strip
            // shows it once.
            if (position != 0)
                itemView.findViewById<LinearLayout>(R.id.sectionWallet).visibility = View.GONE
            else
                itemView.findViewById<LinearLayout>(R.id.sectionWallet).visibility = View.VISIBLE

            itemView.findViewById<AppCompatImageView>(R.id.walletLabel).setOnClickListener {
                AccountActivity.openWalletFragments(itemView.context)
            }

            itemView.findViewById<LinearLayout>(R.id.sectionWallet).setOnClickListener {
                AccountActivity.openWalletFragments(itemView.context)
            }

            // Display auctions info
            itemView.findViewById<AutoResizeTextView>(R.id.walletText).text = ttuTokens
            updateAuctionsPanel(curAuctionState, position, listSize)
        }

        @SuppressLint("SetTextI18n")
        private fun updateAuctionsPanel(curAuctionState: AuctionState?, position: Int, listSize: Int) {
            // Screen width in pixels, used below to split the wallet and auction widths when
            // several cards scroll side by side.
            val displayMetrics = DisplayMetrics()
            fragment.activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels

            // Both lists are null or empty, so the card shrinks to the 58dp row and shows only the
            // "view all" controls.
            if (curAuctionState?.currentAuctions.isNullOrEmpty() && curAuctionState?.nextAuctions.isNullOrEmpty()) {
                itemView.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemView.context.resources.getDimension(R.dimen.dp_58).toInt())
                // No current or future auctions. Display view all section
                timer?.cancel()
                // Clearing the end time stops the attach listener from restarting a countdown for
                // an auction this card no longer shows.
                timerEndAt = 0L
                itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).findViewById<AppCompatImageView>(R.id.ivVAllAuctionsSmall).visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).findViewById<AutoResizeTextView>(R.id.tvViewAllAuctionSmall).visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).findViewById<AppCompatImageView>(R.id.ivAuctionMedia).visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).findViewById<AutoResizeTextView>(R.id.tvAuctionTime).visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).findViewById<AutoResizeTextView>(R.id.tvLiveAuctionTitle).visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).findViewById<AppCompatImageView>(R.id.ivVAllAuctions).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.sectionEnded).visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).setOnClickListener {
                    fragment.openAuctionsHistory(2)
                }
            } else {
                // A single card fills the row at 58dp. Because position 0 is also the last
                // position here, this overrides the "ended" section that bindWalletAuctionsView
                // just made visible.
                if (listSize == 1) {
                    itemView.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemView.context.resources.getDimension(R.dimen.dp_58).toInt())
                    itemView.findViewById<LinearLayout>(R.id.sectionEnded).visibility = View.GONE
                }
                else {
                    // Integer division truncates before multiplying. For a width of 1080: 1080/100
                    // = 10, so the auction section gets 10*65-25 = 625 px and the wallet gets 350
                    // px.
                    itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).layoutParams.width = ((width / 100) * 65) - 25
                    itemView.findViewById<LinearLayout>(R.id.sectionWallet).layoutParams.width = (width / 100) * 35
                }

                itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).findViewById<AutoResizeTextView>(R.id.tvViewAllAuctionSmall).visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).findViewById<AppCompatImageView>(R.id.ivVAllAuctionsSmall).visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).findViewById<AppCompatImageView>(R.id.ivAuctionMedia).visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).findViewById<AutoResizeTextView>(R.id.tvAuctionTime).visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).findViewById<AppCompatImageView>(R.id.ivVAllAuctions).visibility = View.VISIBLE
                // The position indexes currentAuctions here and nextAuctions in the branch below,
                // matching the list that getItemCount counted.
                if (!curAuctionState?.currentAuctions.isNullOrEmpty())  {

                    itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).findViewById<AutoResizeTextView>(R.id.tvLiveAuctionTitle).visibility = View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).findViewById<AutoResizeTextView>(R.id.tvLiveAuctionTitle).text = curAuctionState?.currentAuctions!![position].auctionProductName
                    setPicture(itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).findViewById(R.id.ivAuctionMedia), curAuctionState?.currentAuctions!![position].auctionMedia[0].mediaUrl)
                    // A running auction counts down its remaining time and starts from its first
                    // media, which the timer then rotates.
                    startTimer(curAuctionState?.currentAuctions!![position].remainingTimeSeconds().toLong(), curAuctionState?.currentAuctions!![position].auctionMedia)

                    itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).setOnClickListener {
                        fragment.openLiveAuction(curAuctionState, position)
                    }
                } else if (!curAuctionState?.nextAuctions.isNullOrEmpty()) {
                    itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).findViewById<AutoResizeTextView>(R.id.tvLiveAuctionTitle).visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).findViewById<AutoResizeTextView>(R.id.tvLiveAuctionTitle).text = ""
                    setPicture(itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).findViewById(R.id.ivAuctionMedia), curAuctionState?.nextAuctions!![position].auctionMedia[0].mediaUrl)
                    // An upcoming auction has its title hidden and counts down to its start time
                    // instead; a click opens history tab 1 rather than a specific auction.
                    startTimer(curAuctionState?.nextAuctions!![position].auctionStartTimeSeconds().toLong(), curAuctionState?.nextAuctions!![position].auctionMedia)

                    itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).setOnClickListener {
                        fragment.openAuctionsHistory(1)
                    }
                }
            }
        }

        /**
         * Per-holder countdown state. timerEndAt is an elapsedRealtime deadline in ms, and
         * timerMedia keeps the media so a reattached view can resume rotating it.
         */
        private var timer: CountDownTimer? = null
        private var timerEndAt = 0L
        private var timerMedia: List<AuctionMedia>? = null

        init {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Remaining time is converted back to whole seconds. For example, with 12,500
                    // ms left on reattach the timer restarts at 12 seconds.
                    val left = timerEndAt - SystemClock.elapsedRealtime()
                    if (timer == null && left > 0) startTimer(left / 1000, timerMedia)
                }

                // Detaching stops ticks on an off-screen view but keeps timerEndAt, so the
                // countdown resumes on reattach instead of restarting.
                override fun onViewDetachedFromWindow(v: View) {
                    timer?.cancel()
                    timer = null
                }
            })
        }

        @SuppressLint("SetTextI18n")
        private fun startTimer(timeRemainingSeconds: Long, auctionMedia: List<AuctionMedia>? = null) {
            // The label is set at once because CountDownTimer's first onTick arrives
            // asynchronously after start().
            var time = timeRemainingSeconds * 1000 // to millis
            itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).findViewById<AutoResizeTextView>(R.id.tvAuctionTime).text = prettifySecondsDuration((time/1000).toInt())

            // Any earlier countdown is cancelled first, because a rebound holder would otherwise
            // run two timers writing to the same label.
            timer?.cancel()
            timerEndAt = SystemClock.elapsedRealtime() + time
            timerMedia = auctionMedia
            // The timer ticks every 1000 ms. Its counters live in this instance, so each restart
            // begins media rotation from index 0.
            timer = object : CountDownTimer(time, 1000) {
                var curMedia = 0
                var cnt = 0
                override fun onTick(h: Long) {

                    // The milliseconds left are truncated to whole seconds for the label.
                    time = (h/1000).toInt().toLong()
                    if (itemView.findViewById<ConstraintLayout>(R.id.sectionAuction) != null)
                        if (itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).findViewById<AutoResizeTextView>(R.id.tvAuctionTime) != null) {
                            itemView.findViewById<ConstraintLayout>(R.id.sectionAuction).findViewById<AutoResizeTextView>(R.id.tvAuctionTime).text = prettifySecondsDuration(time.toInt())
                        }
                    // Switch to the next media every second tick
                    cnt = (cnt + 1) % 2
                    // The image loads only on even ticks and only while the host activity is not
                    // destroyed.
                    if ((cnt == 0) && itemView.findViewById<AppCompatImageView>(R.id.ivAuctionMedia) != null
                        && (itemView.getParentActivity()?.isDestroyed != true)) {
                        // The index is pre-incremented, so the first switch shows media 1. With 3
                        // items the order runs 1, 2, 0, 1, and a single item just reloads index 0.
                        setPicture(itemView.findViewById(R.id.ivAuctionMedia), auctionMedia?.get((++curMedia) % auctionMedia.size)?.mediaUrl)
                    }
                }

                // Nothing happens at zero: the label keeps whatever the last tick wrote.
                override fun onFinish() { }
            }

            timer?.start()
        }

        /**
         * No image views are handed to the base class for recycling.
         */
        override fun getImageViewsToRecycle(): Set<ImageView> {
            return setOf()
        }

        override fun onBind(item: Post, listener: PostTimelineFragment.PostTimelineListener?) { }
    }
}
