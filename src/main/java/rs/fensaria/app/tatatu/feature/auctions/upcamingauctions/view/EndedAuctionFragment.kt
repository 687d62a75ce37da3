/*
 * Shows the list of ended auctions and lets the user search them, paging search results 20 at a
 * time. onCreateView asks the view model for finished auctions, and onActivityCreated attaches the
 * observers and listeners that react to the results. The finished-auction observer builds a new
 * adapter and switches between the list and the empty message. The search observer replaces or
 * extends that adapter's items. The debounced text listener moves listState between NORMAL and
 * SEARCH and resets skipCount, and the scroll listener reads listState, skipCount and searchTxt to
 * request the next search page.
 */
package rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.databinding.EndedAuctionFragmentBinding
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.viewmodel.UpcomingAuctionViewModel
import rs.fensaria.app.tatatu.feature.auctions.utils.DebouchingQueryTextListener
import rs.fensaria.app.tatatu.feature.auctions.view.AuctionListState

/**
 * onActivityCreated is deprecated in AndroidX Fragment, and this annotation silences that warning.
 */
@Suppress("DEPRECATION")
class EndedAuctionFragment : BaseFragment() {
    private val upcomingAuctionViewModel: UpcomingAuctionViewModel by viewModel()
    lateinit var endedAuctionFragmentBinding: EndedAuctionFragmentBinding
    /**
     * Offset of the next search page, stepped by 20. It is reset to 0 whenever a new query starts
     * or the search is abandoned.
     */
    private var skipCount = 0
    private lateinit var auctionHistoryAdapter: EndedAuctionAdapter
    private var listState = AuctionListState.NORMAL
    /**
     * Assigned by the text listener before listState can become SEARCH, so the scroll listener,
     * which only reads it in SEARCH mode, never touches it unassigned.
     */
    private lateinit var searchTxt: String



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding layout
        endedAuctionFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.ended_auction_fragment,
            container,
            false
        )

        endedAuctionFragmentBinding.lifecycleOwner = this
        // The request is sent before the observers exist, which happens in onActivityCreated.
        // LiveData still hands its latest value to an observer that subscribes later.
        upcomingAuctionViewModel.getFinishedAuction()
        // Return view
        return endedAuctionFragmentBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        endedAuctionFragmentBinding.searchEditText.clearFocus()
        // Drives the progress bar only; the finished-auction observer also hides it directly.
        upcomingAuctionViewModel.getAuctionsLoadedResponse().observe(viewLifecycleOwner, { isLoading ->
            if (isLoading) {
                endedAuctionFragmentBinding.endedAictionsProgressBar.visibility = View.VISIBLE
            } else {
                endedAuctionFragmentBinding.endedAictionsProgressBar.visibility = View.GONE
            }

        })


        upcomingAuctionViewModel.getSearchEndedAuctionsResponse().observe(viewLifecycleOwner, { responseList ->

            if (responseList.items.isNotEmpty()) {
                endedAuctionFragmentBinding.noEndedAuctionsAtTheMoment.visibility = View.GONE
                endedAuctionFragmentBinding.recyclerViewEndedAuction.visibility = View.VISIBLE
                // With skipCount at 0 or 20 the items replace the adapter contents; from 40 onward
                // each page is appended.
                if (skipCount <= 20) {
                    auctionHistoryAdapter.refreshItemsList(responseList.items)
                } else {
                    auctionHistoryAdapter.loadMore(responseList.items)
                }
            } else if (skipCount == 0) {
                auctionHistoryAdapter.refreshItemsList(responseList.items)
            }
        })

        upcomingAuctionViewModel.getFinishedAuctionsResponse()
            .observe(viewLifecycleOwner, { responseList ->
                upcomingAuctionViewModel.getAuctionsLoadedResponse().postValue(false)
                endedAuctionFragmentBinding.endedAictionsProgressBar.visibility = View.GONE
                if (responseList.items.isEmpty()) {
                    endedAuctionFragmentBinding.noEndedAuctionsAtTheMoment.visibility = View.VISIBLE
                    endedAuctionFragmentBinding.recyclerViewEndedAuction.visibility = View.GONE
                } else {
                    endedAuctionFragmentBinding.noEndedAuctionsAtTheMoment.visibility = View.GONE
                    endedAuctionFragmentBinding.recyclerViewEndedAuction.visibility = View.VISIBLE
                }

                    // The adapter is assigned here on every finished response, empty or not, and
                    // the search observer and scroll listener dereference it, so they depend on
                    // this observer having run first.
                    auctionHistoryAdapter = EndedAuctionAdapter(
                        requireContext(),
                        responseList.items,
                        onCheckoutClick = { item ->
                            findNavController().navigate(
                                R.id.action_tabUpcomingFragment_to_singleEndedAuctionFragment,
                                bundleOf("auction" to item)
                            )
                        },
                        {
                            // The second callback navigates to the same destination as
                            // onCheckoutClick, passing the item under the same "auction" key.
                            findNavController().navigate(
                                R.id.action_tabUpcomingFragment_to_singleEndedAuctionFragment,
                                bundleOf("auction" to it)
                            )
                        }
                    )

                    endedAuctionFragmentBinding.recyclerViewEndedAuction.adapter =
                        auctionHistoryAdapter
            })




        endedAuctionFragmentBinding.recyclerViewEndedAuction.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down, meaning
                // the bottom is reached.
                if (!recyclerView.canScrollVertically(1)) {

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        if (listState == AuctionListState.SEARCH) {
                            // The next page is requested only when the adapter holds more than 20
                            // items. For example, a first page of exactly 20 stops paging here.
                            if (auctionHistoryAdapter.getListSize() > 20) {
                                skipCount += 20
                                // End of the list reached: load the next page of search results
                                upcomingAuctionViewModel.searchEndedAuctions(
                                    searchTxt,
                                    skipCount
                                )
                            }
                        }
                    }
                }
            }
        })


        endedAuctionFragmentBinding.searchEditText.addTextChangedListener(
            DebouchingQueryTextListener(
                this@EndedAuctionFragment.lifecycle,
            ) { text ->

                searchTxt = text.toString()
                // Queries shorter than 3 characters count as no search. They reload the full
                // finished list only when a search was active, so typing "ab" from NORMAL does
                // nothing.
                if (text.isNullOrBlank() || text.length < 3) {
                    if (listState == AuctionListState.SEARCH) {
                        listState = AuctionListState.NORMAL
                        skipCount = 0
                        upcomingAuctionViewModel.getFinishedAuction()
                    }
                } else {
                    // Each new query of 3 or more characters restarts paging from offset 0.
                    listState = AuctionListState.SEARCH
                    skipCount = 0
                    upcomingAuctionViewModel.searchEndedAuctions(
                        text.toString(),
                        skipCount
                    )

                }
            }
        )


    }

    /**
     * Left empty. Layout setup is done in onCreateView and onActivityCreated instead.
     */
    override fun bindLayout() {

    }

    /**
     * Left empty. Views are configured in onActivityCreated.
     */
    override fun configureLayout(view: View) {

    }


}
