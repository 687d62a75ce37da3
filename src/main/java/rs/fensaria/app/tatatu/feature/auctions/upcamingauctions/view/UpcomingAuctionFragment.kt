/*
 * Shows the upcoming-auctions tab as either a list or an empty-state message. onCreateView
 * inflates the binding and asks the view model to fetch. onActivityCreated then observes the
 * response, and the lateinit binding must already be set by then. Each non-empty result gets a new
 * UpcomingAuctionAdapter. Tapping a row navigates to the single-auction screen with the chosen
 * Item in the bundle under "auction".
 */
package rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.databinding.UpcomingAuctionFragmentBinding
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.viewmodel.UpcomingAuctionViewModel

class UpcomingAuctionFragment : BaseFragment() {

    private val upcomingAuctionViewModel: UpcomingAuctionViewModel by viewModel()

    override fun bindLayout() {   // Not used
    }

    lateinit var upcomingAuctionFragmentBinding: UpcomingAuctionFragmentBinding
    override fun configureLayout(view: View) {  // Not used
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        upcomingAuctionFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.upcoming_auction_fragment, container, false
        )
        upcomingAuctionFragmentBinding.lifecycleOwner = this
        // The fetch is started every time the view is created, for example on returning from the
        // detail screen.
        upcomingAuctionViewModel.getUpcamingAuction()
        return upcomingAuctionFragmentBinding.root
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed and is registered again for the next view.
        upcomingAuctionViewModel.getAuctionInProgressResponse().observe(viewLifecycleOwner) { history ->
            if (history.items.isEmpty()) {
                upcomingAuctionFragmentBinding.noUpcomingAuctionsAtTheMoment.visibility =
                    View.VISIBLE
                upcomingAuctionFragmentBinding.recyclerViewUpcomingAuction.visibility = View.GONE
            } else {
                upcomingAuctionFragmentBinding.noUpcomingAuctionsAtTheMoment.visibility =
                    View.GONE
                upcomingAuctionFragmentBinding.recyclerViewUpcomingAuction.visibility =
                    View.VISIBLE
                // Every non-empty emission replaces the adapter, so the list is rebuilt and
                // scrolled back to the top rather than updated in place.
                upcomingAuctionFragmentBinding.recyclerViewUpcomingAuction.adapter =
                    UpcomingAuctionAdapter(requireContext(), history.items) { item ->
                        findNavController().navigate(
                            R.id.action_tabUpcomingFragment_to_singleUpcomingAuctionFragment,
                            bundleOf("auction" to item)
                        )
                    }
            }
        }
    }

}
