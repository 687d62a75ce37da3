/*
 * Shows the full bid list of one live auction and lets the user bid on it. The auction first comes
 * from the "auction" argument when the view is set up. After that, each auction-state update from
 * SignalRSocketService whose auction ID matches the clicked auction ID in preferences runs
 * updateBids again. updateBids asks the view model for bids, rebinds observers for the bid list
 * and bid result, switches between the bid and highest-bid containers, and rebinds the bid button.
 * Observers are removed before they are added again, so repeated updates do not stack them.
 */
package rs.fensaria.app.tatatu.feature.auctions.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.emoji.widget.EmojiAppCompatTextView
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.firebaseAnalytics
import rs.fensaria.app.tatatu.connection.webSocket.SignalRSocketService
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.databinding.LiveAuctionBidListFragmentBinding
import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.auctions.utils.AuctionSuccessBid
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.model.auctions.signalr.Auction

class LiveAuctionBidListFragment : BaseFragment() {


    /**
     * Resolved from Koin on first use; updateBids reads mUser from it to tell whether this user
     * holds the top bid.
     */
    private val usersRepository: UsersRepository by lazy {
        getKoin().get()
    }
    private val auctionsViewModel: AuctionsViewModel by viewModel()
    private val preferenceHelper: PreferenceHelper by lazy {
        getKoin().get()
    }
    private lateinit var binding: LiveAuctionBidListFragmentBinding
    /**
     * Set from the auction's nextBidTTU at click time and then sent to the view model.
     */
    private var currentBid: Int = 0

    /**
     * Kept between calls so showToast reuses one toast instead of stacking new ones.
     */
    private var myToast: Toast? = null

    /**
     * Reads the auction from the arguments and loads its bids
     */
    override fun configureLayout(view: View) {

        (arguments?.get("auction") as Auction).let { auction ->
            updateBids(auction)
        }


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding must be assigned here because onViewCreated calls configureLayout, which reaches
        // updateBids and uses binding.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.live_auction_bid_list_fragment,
                container,
                false
        )
        return binding.root
    }

    /**
     * Called once the fragment's view has been created
     * @param view View is created
     * @param savedInstanceState  bundle instance that is restored
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // configure the layout
        configureLayout(view)

        // Hides the toolbar's right title and makes the back arrow act as the activity's back
        // press.
        binding.auctionsToolbar.let {
            it.findViewById<EmojiAppCompatTextView>(R.id.titleRight).visibility = View.GONE
            it.findViewById<AppCompatImageView>(R.id.backArrowAuction).setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the fragment, so old observers for this view lifecycle
        // are cleared first to avoid handling each update twice.
        SignalRSocketService.onAuctionStateUpdate.removeObservers(viewLifecycleOwner)
        SignalRSocketService.onAuctionStateUpdate.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            hideLoader()
            // If no current auction has the clicked ID, nothing is refreshed and only the loader
            // is hidden.
            it.currentAuctions?.let { auctions ->
                if (auctions.size > 0) {
                    auctions.firstOrNull { a ->
                        a.auctionId == preferenceHelper.getClickedAuctionID()
                    }?.let { auction -> updateBids(auction) }
                    // This return leaves only the let lambda, not onResume.
                    return@let
                }
            }
        })
    }

    /**
     * Safe to call many times: each call replaces the observers and the bid button listener, so
     * the latest auction passed in wins.
     */
    private fun updateBids(auction: Auction) {
        showLoader("Loading")
        auctionsViewModel.getAuctionBids(auction.auctionId, 1000, 0)
        auctionsViewModel.ldBids.removeObservers(viewLifecycleOwner)
        auctionsViewModel.ldBids.observe(viewLifecycleOwner, androidx.lifecycle.Observer { listItems ->
            hideLoader()
            // The adapter is created once from the first emission; later emissions only pass new
            // items to add.
            binding.rvBidList.adapter ?: run {
                binding.rvBidList.adapter = LiveAuctionAllBidsAdapter(this,listItems.items,
                        object : BidListAdapter.ItemClickListener {
                            override fun itemClick(position: Int) {
                                openProfile((listItems.items[position]).userId!!)
                            }
                        }, preferenceHelper.getUserId())
            }
            (binding.rvBidList.adapter as LiveAuctionAllBidsAdapter).add(listItems.items)
            // Scrolls to the top after each list update.
            binding.rvBidList.scrollToPosition(0)
        })

        // Clearing the value first keeps LiveData from replaying an earlier bid result to the new
        // observer, which would show a stale success dialog or toast.
        auctionsViewModel.ldBid.value = null
        auctionsViewModel.ldBid.removeObservers(viewLifecycleOwner)
        auctionsViewModel.ldBid.observe(viewLifecycleOwner, androidx.lifecycle.Observer{
            hideLoader()
            it?.let { bidResponse ->
                if (bidResponse.responseOK){
                    val bid = AuctionSuccessBid()
                    bid.show(childFragmentManager, AuctionSuccessBid.TAG)
                    val handler = Handler(Looper.getMainLooper())
                    // Dismisses the success dialog after 2000 ms. The isAdded check skips a dialog
                    // that is already gone. dismissAllowingStateLoss avoids a failure if state was
                    // already saved.
                    handler.postDelayed({
                        if (bid.isAdded) bid.dismissAllowingStateLoss()
                    }, 2000)
                } else {
                    // An empty error message falls back to a generic retry text.
                    if (bidResponse.errorMessage.isEmpty()){
                        showToast("Sorry too late... Please bid again")
                    } else {
                        showToast(bidResponse.errorMessage)
                    }
                }

            }
        })

        // When the current top bidder is this user, the bid button is hidden and the highest-bid
        // container is shown in its place.
        if (auction.currentBidUserId == usersRepository.mUser?.userProfileId){
            binding.bidButtonContainer.visibility = View.GONE
            binding.highestBidButtonContainer.visibility = View.VISIBLE
        } else {
            binding.bidButtonContainer.visibility = View.VISIBLE
            binding.highestBidButtonContainer.visibility = View.GONE
        }

        binding.bidButton.text = getString(R.string.bid_now, auction.nextBidTTU)
        binding.bidButton.setOnClickListener {
            // Reads nextBidTTU from the auction given to the most recent updateBids call.
            currentBid = auction.nextBidTTU
            auctionsViewModel.bid(auction.auctionId, currentBid)
            firebaseAnalytics.logEvent("click_bid_now", null)
        }
    }


    fun openProfile(tttUserID: String = "") {
        context?.let {activity ->
            AccountActivity.openProfileFragment(activity, tttUserID)
        }
    }


    /**
     * The first call builds and shows the toast. Later calls show the new message only if the
     * previous toast is no longer on screen; otherwise the message is dropped.
     */
    private fun showToast(message: String) {

        if (myToast == null) {
            val layout: View = layoutInflater.inflate(R.layout.toast,
                    view?.findViewById(R.id.toast_layout) as ViewGroup?)

            val text = layout.findViewById<TextView>(R.id.text_message)
            text.text = message

            myToast = Toast(context)
            myToast?.let<Toast, Unit> {
                it.setDuration(Toast.LENGTH_SHORT)
                it.setView(layout)
                it.show()
            }

        } else {
            // The view is non-null here because it was set on the first call.
            if (!myToast?.view!!.isShown) {
                val layout: View = layoutInflater.inflate(R.layout.toast,
                        view?.findViewById(R.id.toast_layout) as ViewGroup?)

                val text = layout.findViewById<TextView>(R.id.text_message)
                text.text = message

                myToast?.let<Toast, Unit> {
                    it.setView(layout)
                    it.show()
                }
            }
        }


    }

    override fun bindLayout() {

    }
}
