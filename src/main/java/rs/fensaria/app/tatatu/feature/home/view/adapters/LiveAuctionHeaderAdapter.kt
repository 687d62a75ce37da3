/*
 * Binds the home page header strip, in which one card can carry the wallet balance, an auction
 * preview with a countdown, and a link to auction history. The adapter holds the token text and an
 * AuctionState. It makes one item per current auction, or else one per upcoming auction, or else a
 * single placeholder. It passes the shared state plus the position and list size to each holder,
 * which picks which sections to show. Each holder runs its own CountDownTimer, cancelling it when
 * the view is detached and resuming it from a stored deadline when the view is attached again.
 */
package rs.fensaria.app.tatatu.feature.home.view.adapters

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
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.util.prettifySecondsDuration
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.home.view.HomePageFragmentV2
import rs.fensaria.app.tatatu.feature.createPost.view.location.getParentActivity
import rs.fensaria.app.tatatu.feature.post.timeline.fragment.PostTimelineFragment
import rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.auctions.signalr.Auction
import rs.fensaria.app.tatatu.model.auctions.signalr.AuctionMedia
import rs.fensaria.app.tatatu.model.auctions.signalr.AuctionState

/**
 * Both ttuTokens and curAuctionState are replaced through update and setWalletBalance, and the
 * currentAuctions list inside the state is mutated in place by refreshList and loadMore.
 */
class LiveAuctionHeaderAdapter(
    val context: Context,
    var ttuTokens: String,
    var curAuctionState: AuctionState?,
    val fragment: HomePageFragmentV2
) : RecyclerView.Adapter<LiveAuctionHeaderAdapter.LiveAuctionWalletViewHolder>() {

    /**
     * Every position inflates the same layout; the holder hides or shows its wallet, auction and
     * "ended" sections per position, so there is no view type split.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LiveAuctionWalletViewHolder(
        fragment, LayoutInflater.from(context)
            .inflate(R.layout.common_header_wfi_v2, parent, false)
    )

    /**
     * The holder gets the whole state, not one auction, because it indexes currentAuctions or
     * nextAuctions by position using the same priority as getItemCount.
     */
    override fun onBindViewHolder(holder: LiveAuctionWalletViewHolder, position: Int) {
        holder.bindWalletAuctionsView(ttuTokens, curAuctionState, position, getListSize())
    }

    /**
     * Swaps both values and rebinds every item, since a new state can change the item count and
     * which list the positions index into.
     */
    fun update(newTtuTokens: String, newAuctionState: AuctionState?) {
        this.ttuTokens = newTtuTokens
        this.curAuctionState = newAuctionState
        notifyDataSetChanged()
    }

    /**
     * Rebinding only item 0 is enough because bindWalletAuctionsView makes the wallet section
     * visible only at position 0.
     */
    fun setWalletBalance(ttuTokens: String) {
        this.ttuTokens = ttuTokens
        notifyItemChanged(0)
    }

    /**
     * Current auctions take priority over upcoming ones; with neither there is still one item, so
     * the wallet and the "view all" placeholder stay visible. For example, 0 current and 3
     * upcoming gives 3 items.
     */
    override fun getItemCount(): Int {
        return if (curAuctionState?.currentAuctions.isNullOrEmpty()) {
            if (curAuctionState?.nextAuctions.isNullOrEmpty()) {
                1
            } else {
                curAuctionState?.nextAuctions!!.size
            }
        } else {
            curAuctionState?.currentAuctions!!.size
        }
    }

    /**
     * Uses the same rule as getItemCount; holders receive it so they can tell the last and the
     * only item apart.
     */
    fun getListSize(): Int {
        return if (curAuctionState?.currentAuctions.isNullOrEmpty()) {
            if (curAuctionState?.nextAuctions.isNullOrEmpty()) {
                1
            } else {
                curAuctionState?.nextAuctions!!.size
            }
        } else {
            curAuctionState?.currentAuctions!!.size
        }
    }

    /**
     * Replaces the contents of the existing currentAuctions list in place; when the state or that
     * list is null, nothing is added, but the items are still rebound.
     */
    fun refreshList(liveAuctionList: java.util.ArrayList<Auction>) {
        curAuctionState?.currentAuctions?.clear()
        curAuctionState?.currentAuctions?.addAll(liveAuctionList)
        notifyDataSetChanged()
    }

    /**
     * Appends to currentAuctions and requires both curAuctionState and that list to be non-null,
     * or the !! throws.
     */
    fun loadMore(liveAuctionList: java.util.ArrayList<Auction>) {
        curAuctionState?.currentAuctions!!.addAll(liveAuctionList)
        notifyDataSetChanged()
    }

    /**
     * Extends BaseViewHolder but is driven only through bindWalletAuctionsView; the Post-based
     * onBind and the image recycling hook are left empty.
     */
    class LiveAuctionWalletViewHolder(
        val fragment: HomePageFragmentV2,
        itemView: View
    ) :
        BaseViewHolder<Post, PostTimelineFragment.PostTimelineListener>(itemView) {

        override fun getImageViewsToRecycle(): Set<ImageView> = emptySet()

        override fun onBind(item: Post, listener: PostTimelineFragment.PostTimelineListener?) {
        }

        /**
         * Sets the per-position chrome (the "ended" link on the last item, the wallet on the
         * first, the balance text) and then hands off to updateAuctionsPanel, which may override
         * the "ended" visibility.
         */
        fun bindWalletAuctionsView(
            ttuTokens: String,
            auctionState: AuctionState?,
            position: Int,
            listSize: Int
        ) {
            with(itemView) {
                // With one item, position 0 is also the last, so sectionEnded is shown here;
                // updateAuctionsPanel hides it again in both its single-item and its no-auction
                // paths.
                if (position == listSize - 1) {
                    // Picks the caret drawable from the night-mode bits of the current
                    // configuration; an undefined mode falls back to the light icon.
                    when (context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
                        Configuration.UI_MODE_NIGHT_NO -> {
                            this.findViewById<ImageView>(R.id.arrowEnded).setImageResource(R.drawable.ic_caret_right_double_light)
                        }
                        Configuration.UI_MODE_NIGHT_YES -> {
                            this.findViewById<ImageView>(R.id.arrowEnded).setImageResource(R.drawable.ic_caret_right_double_dark)
                        }
                        Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                            this.findViewById<ImageView>(R.id.arrowEnded).setImageResource(R.drawable.ic_caret_right_double_light)
                        }
                    }
                    this.findViewById<LinearLayout>(R.id.sectionEnded).visibility = View.VISIBLE
                    // The history tab follows the same priority as the item count: 0 while any
                    // auction is live, 1 when only upcoming auctions exist, and no action
                    // otherwise.
                    this.findViewById<LinearLayout>(R.id.sectionEnded).setOnClickListener {
                        if (!auctionState?.currentAuctions.isNullOrEmpty()) {
                            fragment.openAuctionsHistory(0)
                        } else if (!auctionState?.nextAuctions.isNullOrEmpty()) {
                            fragment.openAuctionsHistory(1)
                        }
                    }
                } else {
                    this.findViewById<LinearLayout>(R.id.sectionEnded).visibility = View.GONE
                }

                // The wallet section belongs to the first card only; later cards are auction-only.
                if (position != 0) {
                    this.findViewById<LinearLayout>(R.id.sectionWallet).visibility = View.GONE
                } else {
                    this.findViewById<LinearLayout>(R.id.sectionWallet).visibility = View.VISIBLE
                }

                this.findViewById<AppCompatImageView>(R.id.walletLabel).setOnClickListener {
                    AccountActivity.openWalletFragments(context)
                }
                this.findViewById<LinearLayout>(R.id.sectionWallet).setOnClickListener {
                    AccountActivity.openWalletFragments(context)
                }
                // The balance text is written on every position, even though its section is
                // visible only on position 0.
                this.findViewById<AutoResizeTextView>(R.id.walletText).text = ttuTokens

                updateAuctionsPanel(auctionState, position, listSize)
            }
        }

        /**
         * Fills the auction section for this position from whichever list is non-empty, sizing the
         * card against the screen width, or switches to a "view all" placeholder and stops any
         * running timer when there are no auctions.
         */
        private fun updateAuctionsPanel(
            curAuctionState: AuctionState?,
            position: Int,
            listSize: Int,
        ) {
            // Width comes from the hosting activity's display; if the fragment is detached, the
            // metrics stay zero and so do the computed widths below.
            val displayMetrics = DisplayMetrics()
            fragment.activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels


            with(itemView) {
                // Only entered when there is at least one current or upcoming auction; position is
                // then a valid index into the list chosen below, because getItemCount used the
                // same priority.
                if (curAuctionState != null && (!curAuctionState.currentAuctions.isNullOrEmpty() || !curAuctionState.nextAuctions.isNullOrEmpty())) {
                    // A single card stretches to full width; with several cards, fixed widths make
                    // the neighbouring card peek in while scrolling horizontally.
                    if (listSize == 1) {
                        this.layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                        this.findViewById<LinearLayout>(R.id.sectionEnded).visibility = View.GONE
                    } else {
                        // Integer division truncates first: a 1080 px screen gives 1080/100 = 10,
                        // so the auction section gets 10*80-40 = 760 px and the wallet gets 10*20
                        // = 200 px.
                        this.findViewById<ConstraintLayout>(R.id.sectionAuction).layoutParams.width =
                            ((width / 100) * 80) - 40
                        this.findViewById<LinearLayout>(R.id.sectionWallet).layoutParams.width =
                            ((width / 100) * 20)
                    }
                    this.findViewById<ConstraintLayout>(R.id.sectionAuction)
                        .findViewById<AppCompatImageView>(R.id.ivAuctionMedia).visibility =
                        View.VISIBLE
                    this.findViewById<ConstraintLayout>(R.id.sectionAuction)
                        .findViewById<AutoResizeTextView>(R.id.tvAuctionTime).visibility =
                        View.VISIBLE
                    this.findViewById<ConstraintLayout>(R.id.sectionAuction)
                        .findViewById<ConstraintLayout>(R.id.clViewAllAuctions).visibility =
                        View.GONE
                    this.findViewById<ConstraintLayout>(R.id.sectionAuction)
                        .findViewById<TextView>(R.id.tvLiveAuction).visibility = View.VISIBLE
                    this.findViewById<ConstraintLayout>(R.id.sectionAuction)
                        .findViewById<AutoResizeTextView>(R.id.tvViewAllAuction).visibility =
                        View.GONE

                    // A live auction shows its product title, a "bid now" label and a countdown to
                    // its end; otherwise the first upcoming auction at this position is shown with
                    // a countdown to its start.
                    if (!curAuctionState.currentAuctions.isNullOrEmpty()) {
                        this.findViewById<ConstraintLayout>(R.id.sectionAuction)
                            .findViewById<AutoResizeTextView>(R.id.tvLiveAuctionTitle).visibility =
                            View.VISIBLE
                        this.findViewById<ConstraintLayout>(R.id.sectionAuction)
                            .findViewById<AutoResizeTextView>(R.id.tvLiveAuctionTitle).text =
                            curAuctionState.currentAuctions[position].auctionProductName
                        this.findViewById<ConstraintLayout>(R.id.sectionAuction)
                            .findViewById<TextView>(R.id.tvLiveAuction).text =
                            context.getString(R.string.bid_now_auction)
                        // Starts on the first media entry; startTimer then rotates through the
                        // rest. An auction with an empty auctionMedia list fails on index 0 here.
                        this.findViewById<ConstraintLayout>(R.id.sectionAuction)
                            .findViewById<AppCompatImageView>(R.id.ivAuctionMedia).setPicture(
                                curAuctionState.currentAuctions[position].auctionMedia[0].mediaUrl
                            )
                        // Remaining seconds are passed as whole seconds and converted back to
                        // milliseconds inside startTimer.
                        startTimer(
                            curAuctionState.currentAuctions[position].remainingTimeSeconds().toLong(),
                            curAuctionState.currentAuctions[position].auctionMedia
                        )
                        // Passes the whole state and position so the fragment can open the
                        // matching live auction.
                        this.findViewById<View>(R.id.vClick).setOnClickListener {
                            fragment.openLiveAuction(curAuctionState, position)
                        }
                    } else if (!curAuctionState.nextAuctions.isNullOrEmpty()) {
                        this.findViewById<ConstraintLayout>(R.id.sectionAuction)
                            .findViewById<AutoResizeTextView>(R.id.tvLiveAuctionTitle).visibility =
                            View.GONE
                        // The title is cleared as well as hidden, so a recycled view does not keep
                        // a live auction's name.
                        this.findViewById<ConstraintLayout>(R.id.sectionAuction)
                            .findViewById<AutoResizeTextView>(R.id.tvLiveAuctionTitle).text = ""
                        this.findViewById<ConstraintLayout>(R.id.sectionAuction)
                            .findViewById<TextView>(R.id.tvLiveAuction).text =
                            context.getString(R.string.upcoming_auction)
                        this.findViewById<ConstraintLayout>(R.id.sectionAuction)
                            .findViewById<AppCompatImageView>(R.id.ivAuctionMedia).setPicture(
                                curAuctionState.nextAuctions[position].auctionMedia[0].mediaUrl
                            )
                        // For upcoming auctions, the countdown runs to the start time rather than
                        // to the end.
                        startTimer(
                            curAuctionState.nextAuctions[position].auctionStartTimeSeconds().toLong(),
                            curAuctionState.nextAuctions[position].auctionMedia
                        )
                        // Upcoming auctions open history tab 1 rather than a single auction.
                        this.findViewById<View>(R.id.vClick).setOnClickListener {
                            fragment.openAuctionsHistory(1)
                        }
                    }
                } else {
                    // Placeholder card shown when there are no auctions at all, at full width,
                    // with the click leading to history tab 2.
                    this.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Clearing timerPaused as well as the timer stops the attach listener from
                    // restarting a countdown for an auction this view no longer shows.
                    timer?.cancel()
                    timer = null
                    timerPaused = false

                    this.findViewById<ConstraintLayout>(R.id.sectionAuction)
                        .findViewById<AppCompatImageView>(R.id.ivAuctionMedia).visibility =
                        View.GONE
                    this.findViewById<ConstraintLayout>(R.id.sectionAuction)
                        .findViewById<ConstraintLayout>(R.id.clViewAllAuctions).visibility =
                        View.VISIBLE
                    this.findViewById<ConstraintLayout>(R.id.sectionAuction)
                        .findViewById<AutoResizeTextView>(R.id.tvViewAllAuction).visibility =
                        View.VISIBLE
                    this.findViewById<ConstraintLayout>(R.id.sectionAuction)
                        .findViewById<AutoResizeTextView>(R.id.tvAuctionTime).visibility =
                        View.GONE
                    this.findViewById<ConstraintLayout>(R.id.sectionAuction)
                        .findViewById<AutoResizeTextView>(R.id.tvLiveAuctionTitle).visibility =
                        View.GONE
                    this.findViewById<ConstraintLayout>(R.id.sectionAuction)
                        .findViewById<TextView>(R.id.tvLiveAuction).visibility = View.GONE
                    this.findViewById<LinearLayout>(R.id.sectionEnded).visibility = View.GONE
                    this.findViewById<View>(R.id.vClick).setOnClickListener {
                        fragment.openAuctionsHistory(2)
                    }
                }
            }
        }

        /**
         * Holds the single countdown for this holder; each startTimer call cancels the previous
         * one before replacing it.
         */
        private var timer: CountDownTimer? = null
        /**
         * Deadline on the elapsedRealtime clock, which does not jump when the wall clock changes,
         * so time spent detached is still counted when resuming.
         */
        private var timerEndMillis = 0L
        /**
         * Media list kept so that a resumed timer can keep rotating the same pictures.
         */
        private var timerMedia: List<AuctionMedia>? = null
        /**
         * Set only when a running timer was cancelled by detach; it tells the attach callback to
         * restart it.
         */
        private var timerPaused = false

        /**
         * Pauses the countdown while the row is off screen and resumes it from the stored
         * deadline, rather than from the second at which it stopped.
         */
        init {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (timerPaused) {
                        // Example: if the deadline was 90 s away at detach and the view returns 30
                        // s later, this restarts with 60 s; a deadline already passed is clamped
                        // to 0.
                        startTimer(maxOf(0L, timerEndMillis - SystemClock.elapsedRealtime()) / 1000, timerMedia)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // A view that never started a timer is not marked paused, so attaching it
                    // later starts nothing.
                    timer?.let {
                        it.cancel()
                        timerPaused = true
                    }
                }
            })
        }

        /**
         * Shows the starting value at once, because CountDownTimer's first onTick arrives only
         * after it starts, and records the deadline and media used for resuming.
         */
        private fun startTimer(timeRemainingSeconds: Long, auctionMedia: List<AuctionMedia>? = null) {
            var time: Long = timeRemainingSeconds * 1000

            itemView.findViewById<ConstraintLayout>(R.id.sectionAuction)
                .findViewById<AutoResizeTextView>(R.id.tvAuctionTime).text =
                prettifySecondsDuration((time / 1000).toInt())

            // Cancelling first keeps a rebound or resumed holder from running two timers that
            // write to the same views.
            timer?.cancel()
            timerEndMillis = SystemClock.elapsedRealtime() + time
            timerMedia = auctionMedia
            timerPaused = false
            // Ticks once per second; cnt and curMedia live in the timer object, so every restart
            // begins the picture rotation again from index 0.
            timer = object : CountDownTimer(time, 1000) {
                var cnt = 0
                var curMedia = 0

                override fun onTick(millisUntilFinished: Long) {
                    // The captured variable changes from milliseconds to whole seconds here; it is
                    // only used for display from this point on.
                    time = millisUntilFinished / 1000

                    // The views are looked up again on each tick and written only when found.
                    if ((itemView.findViewById<ConstraintLayout>(R.id.sectionAuction) != null) && itemView.findViewById<ConstraintLayout>(
                            R.id.sectionAuction
                        )
                            .findViewById<AutoResizeTextView>(R.id.tvAuctionTime) != null
                    ) {
                        itemView.findViewById<ConstraintLayout>(R.id.sectionAuction)
                            .findViewById<AutoResizeTextView>(R.id.tvAuctionTime).text =
                            prettifySecondsDuration(time.toInt())
                    }
                    // Every second tick, show the next auction picture
                    cnt = (cnt + 1) % 2
                    // Also skips the image load once the hosting activity is destroyed, since a
                    // timer can still tick after its screen is gone.
                    if ((cnt == 0) && itemView.findViewById<AppCompatImageView>(R.id.ivAuctionMedia) != null && itemView.getParentActivity()?.isDestroyed != true) {
                        // With three pictures, the index goes 1, 2, 0 on every second tick; with
                        // no media it stays 0 and getOrNull yields a null URL.
                        if (!auctionMedia.isNullOrEmpty()) {
                            curMedia = (curMedia + 1) % auctionMedia.size
                        }
                        itemView.findViewById<AppCompatImageView>(R.id.ivAuctionMedia)
                            .setPicture(
                                auctionMedia?.getOrNull(curMedia)?.mediaUrl
                            )
                    }
                }

                // Nothing happens at the end, so the text keeps the value from the last tick.
                override fun onFinish() {
                }
            }.start()
        }
    }
}
