/*
 * Shows a list of live auctions and lets the user open one or bid on it. The adapter starts with
 * an empty list in onCreateView. It is then filled from an auction passed in the activity's intent
 * extras, and replaced each time the socket service publishes a state that has current auctions. A
 * bid click shows a loader and calls the view model. The bid result, observed in bindLayout, hides
 * the loader and, on success, shows a confirmation dialog for two seconds.
 */
package rs.fensaria.app.tatatu.feature.auctions.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.firebaseAnalytics
import rs.fensaria.app.tatatu.connection.webSocket.SignalRSocketService
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.databinding.TabAuctionListFragmentBinding
import rs.fensaria.app.tatatu.feature.auctions.utils.AuctionSuccessBid
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.model.auctions.signalr.Auction

class LiveAuctionTabListFragment : BaseFragment()
{
    private val auctionsViewModel by viewModel<AuctionsViewModel>()
    private val userRepo: UsersRepository by inject()

    private lateinit var binding: TabAuctionListFragmentBinding
    private lateinit var liveAuctionTabFragmentAdapter: LiveAuctionTabFragmentAdapter
    private lateinit var liveAuction: Auction

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_auction_list_fragment, container, false)
        val listItems = arrayListOf<Auction>()
        val myId = userRepo.fetchCachedMyUserId()
        // Opens the single-auction screen, passing the clicked auction in the bundle under the key
        // "auction".
        val onAuctionClick = {auction: Auction ->
            findNavController().navigate(R.id.action_tabUpcomingFragment_to_liveAuctionFragment, bundleOf("auction" to auction))
        }
        // Bids the auction's nextBidTTU amount; the loader stays on screen until ldBid emits a
        // result.
        val onBidClick = { auction: Auction ->
            showLoader("Placing bid")
            auctionsViewModel.bid(auction.auctionId, auction.nextBidTTU)
            firebaseAnalytics.logEvent("click_bid_now", null)
        }

        liveAuctionTabFragmentAdapter = LiveAuctionTabFragmentAdapter(requireContext(), myId, listItems, requireActivity(), onAuctionClick, onBidClick)
        binding.recyclerViewLiveAuction.adapter = liveAuctionTabFragmentAdapter
        return binding.root
    }

    override fun configureLayout(view: View)
    {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        this.configureLayout(view)

        val bundle = requireActivity().intent.extras
        // The extra may be a whole Auction, which is shown at once, or a String, in which case
        // only a loader is shown until the next socket update hides it.
        if(bundle?.get("auction") is Auction) {
            updateView(requireActivity().intent.extras?.get("auction") as Auction)
        }
        else{
            val bundle = requireActivity().intent.extras
            if(bundle?.get("auction") is String){
                // The loader is posted to the view's queue rather than shown directly inside
                // onViewCreated.
                view.post { showLoader("Loading auction") }
            }
        }
    }

    private fun updateView(auction: Auction)
    {
        liveAuction = auction
        liveAuctionTabFragmentAdapter.refreshItemsList(liveAuction)
    }

    override fun onResume()
    {
        super.onResume()

        // Removing observers first keeps repeated onResume calls from stacking several observers
        // on the same lifecycle owner.
        SignalRSocketService.onAuctionStateUpdate.removeObservers(viewLifecycleOwner)
        SignalRSocketService.onAuctionStateUpdate.observe(viewLifecycleOwner, { auctionState ->
            hideLoader()
            // A null or empty list leaves the current rows unchanged, but the loader is hidden in
            // every case.
            if(auctionState.currentAuctions != null && auctionState.currentAuctions.size > 0)
                updateAuctionView(auctionState.currentAuctions)
        })
    }

    override fun onDestroyView() {
        // Detaching the adapter cancels its rows' timers.
        binding.recyclerViewLiveAuction.adapter = null
        super.onDestroyView()
    }

    private fun updateAuctionView(auctions: ArrayList<Auction>)
    {
        liveAuctionTabFragmentAdapter.refreshItemsList(auctions)
    }

    override fun bindLayout()
    {
        // LiveData hands its current value to a new observer, so clearing it stops a result from
        // an earlier bid from reopening the dialog.
        auctionsViewModel.ldBid.value = null // Reset
        auctionsViewModel.ldBid.observe(viewLifecycleOwner) {
            hideLoader()
            it?.let { response ->

                if (response.responseOK) {
                    val dialog = AuctionSuccessBid()
                    dialog.show(childFragmentManager, AuctionSuccessBid.TAG)
                    // After 2000 ms the dialog is dismissed only if it is still added, and state
                    // loss is allowed in case the state was already saved.
                    Handler(Looper.getMainLooper()).postDelayed({ if (dialog.isAdded) dialog.dismissAllowingStateLoss() }, 2000L)
                }
            }
        }

    }

}
