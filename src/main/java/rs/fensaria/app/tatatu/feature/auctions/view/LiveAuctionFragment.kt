/*
 * Shows one live auction and keeps it current from the SignalR hub. In onResume the fragment
 * observes hub LiveData and hands the auction whose id matches the stored clicked id to
 * updateView. updateView redraws the product, sponsor, countdown, gallery, bid list and bid
 * button. A bid tap goes through the view model, and bindLayout turns the result into a success
 * sheet or a toast. Outbid and won alerts open a full-screen popup, and an Auction passed in the
 * activity intent is drawn at once, before any hub state arrives.
 */
package rs.fensaria.app.tatatu.feature.auctions.view

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.connection.webSocket.SignalRSocketService
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.util.prettifySecondsDuration
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.databinding.FragmentLiveAuctionBinding
import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.view.AuctionsHistoryActivity
import rs.fensaria.app.tatatu.feature.auctions.utils.AuctionSuccessBid
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.firebaseAnalytics
import rs.fensaria.app.tatatu.model.auctions.signalr.Auction
import rs.fensaria.app.tatatu.model.auctions.signalr.AuctionMedia
import rs.fensaria.app.tatatu.model.auctions.signalr.AuctionState

class LiveAuctionFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every other method reads binding, so they all depend on this inflation having run first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_auction, container, false)
        return binding.root
    }

    /**
     * This is lateinit and is assigned only in onCreateView.
     */
    private lateinit var binding: FragmentLiveAuctionBinding
    private val usersRepository: UsersRepository by inject()
    private val auctionsViewModel: AuctionsViewModel by viewModel()
    private val preferenceHelper: PreferenceHelper by inject()
    private var auctionViaIntent : Boolean = false

    /**
     * One toast instance is reused so that showToast can drop new messages while one is still on
     * screen.
     */
    private var myToast: Toast? = null
    /**
     * Only one countdown runs at a time. updateView cancels the old timer before starting a new
     * one, and onDestroyView cancels it too.
     */
    private var timer: CountDownTimer? = null
    /**
     * This holds the bid amount from the last tap of the bid button. It stays 0 until the first
     * tap, and both popup states show it as the amount.
     */
    private var currentBid: Int = 0

    /**
     * Only updateView sets this. Tapping "see all bids" before any auction has been drawn reads it
     * while it is still uninitialised and throws.
     */
    private lateinit var liveAuction: Auction

    override fun onResume() {
        super.onResume()

        // Removing observers first stops each onResume from adding one more observer to the same
        // view lifecycle owner, which would run updateView several times per hub message.
        SignalRSocketService.onAuctionStateUpdate.removeObservers(viewLifecycleOwner)
        SignalRSocketService.onAuctionStateUpdate.observe(
            viewLifecycleOwner,
            { auctionState: AuctionState ->
                hideLoader()
                auctionState.let {
                    // A null or empty auction list, or one without the clicked id, leaves the
                    // screen as it is. The loader is hidden in every case anyway.
                    if (it.currentAuctions != null && it.currentAuctions!!.size > 0) {
                        val auction: Auction? =
                            it.currentAuctions!!.firstOrNull { auction -> auction.auctionId == preferenceHelper.clickedAuctionID }
                        if (auction == null) {
                            return@let

                        }
                        updateView(auction)
                    }
                }
            })

        // The signed-in user's alerts from the comms hub: outbid, or the winner of an auction. Each
        // shows once: it is cleared as the popup opens.
        SignalRSocketService.onAuctionUserOutbidUpdate.removeObservers(viewLifecycleOwner)
        SignalRSocketService.onAuctionUserOutbidUpdate.observe(viewLifecycleOwner, { auction: Auction? ->
            auction?.let {
                // If a popup is already showing, openLiveAuctionPopUpDialog returns early. That
                // means an alert arriving at that moment is cleared and never shown.
                SignalRSocketService.clearOutbidAlert()
                openLiveAuctionPopUpDialog(State.TOO_LATE, it)
            }
        })
        SignalRSocketService.onAuctionUserWonStateUpdate.removeObservers(viewLifecycleOwner)
        SignalRSocketService.onAuctionUserWonStateUpdate.observe(viewLifecycleOwner, { auction: Auction? ->
            auction?.let {
                SignalRSocketService.clearWonAuctionData()
                openLiveAuctionPopUpDialog(State.AUCTION_WIN, it)
            }
        })
    }


    override fun onDestroyView() {
        // Cancelling here stops onTick from writing to a binding whose view has been destroyed.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLayout(view)

        // If the "auction" extra is an Auction, it is drawn at once. If it is a String, the loader
        // shows until the first hub state hides it. With any other value or no extra, nothing is
        // drawn until the hub delivers a match.
        if (requireActivity().intent.extras?.get("auction") is Auction) {
            auctionViaIntent = true
            val auction = requireActivity().intent.extras?.get("auction") as Auction
            updateView(auction)
        } else if (requireActivity().intent.extras?.get("auction") is String) {
            // Posting defers the loader until the view is attached.
            view.post {
                showLoader("Loading auction")
            }
        }

        // lineCount is only known after layout, which is why this is posted. The check runs once,
        // against whatever description text is set at that point, so later text set by updateView
        // does not re-run it.
        binding.description.post {
            if (binding.description.lineCount > 2) {
                binding.readMore.visibility = View.VISIBLE
            } else {
                binding.readMore.visibility = View.GONE
            }
        }

        binding.readMore.setOnClickListener {
            // The button label follows the expand state, so after the first tap it reads "read
            // less" while the text is expanded.
            if (binding.description.isExpanded) {
                binding.description.collapse()
                binding.readMore.text = getString(R.string.read_more)
            } else {
                binding.description.expand()
                binding.readMore.text = getString(R.string.read_less)
            }
        }

        binding.seAllBids.setOnClickListener {
            // The auction drawn last is passed on as the "auction" argument.
            findNavController().navigate(
                R.id.action_liveAuctionFragment_to_liveAuctionAllBidList,
                bundleOf(
                    "auction" to liveAuction
                )
            )
        }

        // Night mode gets white arrows, and day or undefined mode gets the default ones. A null
        // uiMode matches no branch and leaves the layout's own images.
        val uiModeFlags = requireActivity().resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        when (uiModeFlags) {
            Configuration.UI_MODE_NIGHT_YES -> {
                binding.arrowLeft.setImageResource(R.drawable.ic_arrow_left_white)
                binding.arrowRight.setImageResource(R.drawable.ic_arrow_right_white)
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                binding.arrowLeft.setImageResource(R.drawable.ic_arrow_left)
                binding.arrowRight.setImageResource(R.drawable.ic_arrow_right)
            }
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                binding.arrowLeft.setImageResource(R.drawable.ic_arrow_left)
                binding.arrowRight.setImageResource(R.drawable.ic_arrow_right)
            }
        }

        binding.arrowLeft.setOnClickListener {
            scrollToPosition(it)
        }

        binding.arrowRight.setOnClickListener {
            scrollToPosition(it)
        }
    }

    /**
     * The clicked arrow's id picks the direction. Left stops at page 0. Right stops on the last
     * page: with 3 pages at index 2, 2+1 equals the count 3, so the pager does not move.
     */
    private fun scrollToPosition (view: View) {
        val currentPosition = binding.vpItemGallery.currentItem
        when(view.id) {
            R.id.arrowLeft -> {
                if(currentPosition != 0) binding.vpItemGallery.currentItem = currentPosition-1
            }
            R.id.arrowRight -> {
                if(currentPosition+1 != binding.vpItemGallery.adapter?.count) binding.vpItemGallery.currentItem = currentPosition+1
            }
        }
    }

    /**
     * This runs for the intent auction and for every matching hub state. Each time it rebinds
     * every view and listener from the given auction and records it in liveAuction.
     */
    private fun updateView(auction: Auction) {
        liveAuction = auction
        binding.tvProductName.text = auction.auctionProductName
        binding.description.text = auction.description

        binding.auctionsToolbar.findViewById<EmojiAppCompatTextView>(R.id.titleRight).setOnClickListener {
            startActivity(Intent(activity, AuctionsHistoryActivity::class.java))
        }
        binding.auctionsToolbar.findViewById<AppCompatImageView>(R.id.backArrowAuction).setOnClickListener {
            requireActivity().onBackPressed()
        }

        // With a sponsor, the block is centred and filled with its name and logo. Without one, it
        // is hidden.
        auction.auctionSponsor?.let {
            binding.iSponsor.llSponsorLayout.gravity = Gravity.CENTER
            binding.iSponsor.tvSponsorName.text = it.name
            binding.iSponsor.ivSponsorLogo.setPicture(it.logo)
            binding.iSponsor.root.visibility = View.VISIBLE
        } ?: run {
            binding.iSponsor.root.visibility = View.GONE
        }

        timer?.cancel()
        // The duration is taken from the remaining seconds when the timer starts, and each tick
        // re-reads remainingTimeSeconds() instead of using millisUntilFinished. For example, 90
        // seconds gives a 90000 ms timer that ticks about every 1000 ms. When it finishes, the
        // screen goes back unless checkoutCongratulationsDialog is set.
        timer = object: CountDownTimer(auction.remainingTimeSeconds() * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvAuctionEnds.text = prettifySecondsDuration(auction.remainingTimeSeconds())
            }

            override fun onFinish() {
                if(checkoutCongratulationsDialog == null) activity?.onBackPressed()
            }
        }.start()

        updateGallery (auction.auctionMedia)
        updateBidsList(auction)

        // When the highest bidder is the signed-in user, the bid button is swapped for the
        // highest-bid container. Any other bidder shows the bid button.
        var bid: Boolean = (auction.currentBidUserId != usersRepository.mUser?.userProfileId)
        if(!bid) {
            binding.bidButtonContainer.visibility = View.GONE
            binding.highestBidButtonContainer.visibility = View.VISIBLE
        } else {
            binding.bidButtonContainer.visibility = View.VISIBLE
            binding.highestBidButtonContainer.visibility = View.GONE
        }
        binding.bidButton.text = getString(R.string.bid_now, auction.nextBidTTU)
        // The amount is captured from this auction at tap time. The server's answer arrives
        // through ldBid, which bindLayout observes.
        binding.bidButton.setOnClickListener {
            currentBid = auction.nextBidTTU
            auctionsViewModel.bid(auction.auctionId, currentBid)
            firebaseAnalytics.logEvent("click_bid_now", null)
        }
    }

    /**
     * Each call shows a loader and asks the view model for the bids, passing 1000 and 0. Only the
     * newest observer is kept on ldBids, and the loader is hidden when the list arrives.
     */
    private fun updateBidsList(auction: Auction) {
        showLoader("Loading")
        auctionsViewModel.getAuctionBids(auction.auctionId, 1000, 0)
        auctionsViewModel.ldBids.removeObservers(viewLifecycleOwner)
        auctionsViewModel.ldBids.observe(viewLifecycleOwner, { bids ->
            hideLoader()
            // The adapter is built only the first time. After that, each result goes through add
            // and the list is scrolled back to the top.
            if(binding.rvBidList.adapter == null) {
                binding.rvBidList.adapter = LiveAuctionAllBidsAdapter(
                    this,
                    bids.items,
                    BidItemClickListener(this, bids),
                    preferenceHelper.userId,
                )
            }

            (binding.rvBidList.adapter as LiveAuctionAllBidsAdapter).add(bids.items)
            binding.rvBidList.scrollToPosition(0)

    })
    }

    /**
     * With the default empty id the call still goes through. If the fragment has no context,
     * nothing happens.
     */
    fun openProfile(tttUserID: String = "") {
        context?.let {
            AccountActivity.openProfileFragment(it, tttUserID)
        }

    }

    /**
     * Each update installs a new adapter and re-links the dots indicator, so the pager always
     * shows the latest media list.
     */
    private fun updateGallery(auctionMedia: List<AuctionMedia>) {
        binding.vpItemGallery.adapter = GalleryAdapter(auctionMedia, childFragmentManager)
        binding.vpItemGallery.addOnPageChangeListener(GalleryPageChangeListener())
        binding.dotsIndicator.setViewPager(binding.vpItemGallery)

        // Arrows show only when there is more than one media item. With 0 or 1 item there is
        // nothing to page to.
        auctionMedia.let {
            when {
                it.size > 1 -> {
                    binding.arrowLeft.visibility = View.VISIBLE
                    binding.arrowRight.visibility = View.VISIBLE
                }
                else -> {
                    binding.arrowLeft.visibility = View.GONE
                    binding.arrowRight.visibility = View.GONE
                }
            }
        }
    }

    override fun bindLayout() {
        // This needs the view to exist and to contain titleMain. Otherwise the non-null assertion
        // throws.
        view?.findViewById<EmojiAppCompatTextView>(R.id.titleMain)!!.text = getString(R.string.live_auction_upper)
        // Clearing the value before observing keeps an earlier bid response from being delivered
        // as if it were new.
        auctionsViewModel.ldBid.value = null
        auctionsViewModel.ldBid.observe(viewLifecycleOwner, { response ->
            hideLoader()
            response?.let {
                // On success, the AuctionSuccessBid sheet is shown and AuctionSuccessRunnable is
                // posted to run 2000 ms later on the main thread. On failure, the server's message
                // is shown in a toast, or a fixed "too late" text when that message is empty.
                if(it.responseOK) {
                    val bid = AuctionSuccessBid()
                    bid.show(childFragmentManager, AuctionSuccessBid.TAG)

                    Handler(Looper.getMainLooper())
                        .postDelayed(AuctionSuccessRunnable(bid), 2000L)
                } else {
                    if(it.errorMessage.isEmpty()) {
                        showToast("Sorry too late... Please bid again")
                    } else {
                        showToast(it.errorMessage)
                    }
                }
            }
        })
    }

    /**
     * The first call builds the toast. Later calls inflate fresh content into the same toast, but
     * only when its view is not on screen. For example, a second error arriving while the first
     * toast is visible is dropped.
     */
    private fun showToast(message: String) {
        if(myToast == null) {
            val layout: View =
                layoutInflater.inflate(R.layout.toast, view?.findViewById(R.id.toast_layout))
            val textView = layout.findViewById<TextView>(R.id.text_message)
            textView.text = message
            myToast = Toast(context)
            myToast?.duration = Toast.LENGTH_SHORT
            myToast?.view = layout
            myToast?.show()
        } else if(!myToast!!.view!!.isShown){
            val layout: View =
                layoutInflater.inflate(R.layout.toast, view?.findViewById(R.id.toast_layout))
            val textView = layout.findViewById<TextView>(R.id.text_message)
            textView.text = message
            myToast?.view = layout
            myToast?.show()

        }
    }

    /**
     * This holds the popup that is open now, so a second one cannot stack on top.
     */
    var liveAuctionPopUpDialog: AlertDialog? = null

    /**
     * The popup is full screen and not cancelable, so only the close icon dismisses it. It is
     * built from live_auction_popup_dialog each time it opens.
     */
    protected fun openLiveAuctionPopUpDialog(
        state: State,
        auction: Auction
    ) {
        if (liveAuctionPopUpDialog != null && liveAuctionPopUpDialog!!.isShowing) return
        val builder = AlertDialog.Builder(
            requireActivity(),
            android.R.style.Theme_Material_NoActionBar_Fullscreen
        )
        val dialogView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.live_auction_popup_dialog, null)

        dialogView.findViewById<ImageView>(R.id.imgClose)
            .setOnClickListener { liveAuctionPopUpDialog!!.dismiss() }

        // Only SUCCESS and TOO_LATE fill in the texts and button containers. AUCTION_WIN and
        // NO_COINS keep the layout's defaults and differ only in the sponsor block.
        when(state) {
            State.SUCCESS -> {
                dialogView.findViewById<EmojiAppCompatTextView>(R.id.titleTxt).text = "Bid successfully submitted"
                dialogView.findViewById<TextView>(R.id.textPart).text = "You have offered"
                dialogView.findViewById<TextView>(R.id.amountPart).text = currentBid.toString()
                dialogView.findViewById<EmojiAppCompatTextView>(R.id.secondPart).text = "for the ${auction.auctionProductName}"
                dialogView.findViewById<ConstraintLayout>(R.id.bidButtonContainer).visibility = View.GONE
                dialogView.findViewById<ConstraintLayout>(R.id.highestBidButtonContainer).visibility = View.VISIBLE
            }
            State.TOO_LATE -> {
                dialogView.findViewById<EmojiAppCompatTextView>(R.id.titleTxt).text = "Sorry too late..."
                dialogView.findViewById<TextView>(R.id.textPart).text = "User has just bidded"
                dialogView.findViewById<TextView>(R.id.amountPart).text = currentBid.toString()
                dialogView.findViewById<EmojiAppCompatTextView>(R.id.secondPart).text = "before you\n" +
                        "\n" +
                        "Outbid by offering more"

                dialogView.findViewById<ConstraintLayout>(R.id.bidButtonContainer).visibility = View.VISIBLE
                dialogView.findViewById<ConstraintLayout>(R.id.highestBidButtonContainer).visibility = View.GONE
            }
            else -> {}
        }

        // The popup shows the sponsor's title, while the main screen shows its name.
        auction.auctionSponsor?.let {
            dialogView.findViewById<LinearLayout>(R.id.iSponsor).gravity = Gravity.CENTER
            dialogView.findViewById<View>(R.id.iSponsor).findViewById<TextView>(R.id.tvSponsorTitle).text = it.title
            dialogView.findViewById<View>(R.id.iSponsor).findViewById<ImageView>(R.id.ivSponsorLogo).setPicture(it.logo)
            dialogView.findViewById<View>(R.id.iSponsor).visibility = View.VISIBLE
        } ?: run {
            dialogView.findViewById<View>(R.id.iSponsor).visibility = View.GONE
        }

        builder.setView(dialogView)
        builder.setCancelable(false)
        liveAuctionPopUpDialog = builder.show()
    }

    private fun openNotificationFragment() {
        MainActivity.OPEN_NOTIFICATION_SCREEN = true
        startActivity(Intent(activity, MainActivity::class.java))
    }

    /**
     * This is called from onViewCreated before the intent is read, and it does nothing here.
     */
    override fun configureLayout(view: View) {
    }

    /**
     * The chosen state decides which texts and button container the popup shows.
     */
    enum class State {
        SUCCESS,
        TOO_LATE,
        NO_COINS,
        AUCTION_WIN,
    }
}
